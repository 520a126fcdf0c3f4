// Stand-in for library.common.util.ParamsMap (an unidentified helper, not served): a map of
// request parameters.
package library.common.util;

import java.util.HashMap;

public class ParamsMap extends HashMap<String, Object> {
}
