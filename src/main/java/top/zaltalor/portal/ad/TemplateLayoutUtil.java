package top.zaltalor.portal.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the 300 px code sits on each 704x704 template picture, by template name.
 */
public class TemplateLayoutUtil {
    private static final int TEMPLATE_SIZE = 704;
    private static final int CODE_SIZE = 300;
    private static final int CENTRE = (TEMPLATE_SIZE - CODE_SIZE) / 2;

    public enum Anchor {
        LEFT, TOP
    }

    private static TemplateLayoutUtil instance;

    private final Map<String, int[]> offsets = new HashMap<>();

    private TemplateLayoutUtil() {
        // the placeholder templates are plain squares: each code is centred
        String[] groups = {"love_", "生日_", "节日_", "个性_"};
        for (String group : groups) {
            for (int i = 1; i <= 10; i++) {
                offsets.put(group + i, new int[]{CENTRE, CENTRE});
            }
        }
    }

    public static synchronized TemplateLayoutUtil getInstance() {
        if (instance == null) {
            instance = new TemplateLayoutUtil();
        }
        return instance;
    }

    /**
     * The left or top offset (px) of the code on the template; centred for an unknown name.
     */
    public int getOffset(String templateName, Anchor anchor) {
        int[] offset = offsets.get(templateName);
        if (offset == null) {
            return CENTRE;
        }
        return anchor == Anchor.LEFT ? offset[0] : offset[1];
    }
}
