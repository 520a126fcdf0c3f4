// Stand-in for lib.json.core.JsonMap (an unidentified helper, not served): a map whose toString is
// the JSON object of its entries.
package lib.json.core;

import org.json.JSONObject;

import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, Object> {

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }
}
