package app.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules by which an app finds its icon name in an icon map (a pack's appfilter, the styles' map). */
@RunWith(RobolectricTestRunner.class)
public class IconLoaderTest {

    @Test
    public void theComponentMatchesBeforeItsPackage_caseAside_andUserDefaultsNeverReplaceBuiltIns() {
        Map<String, String> map = new HashMap<>();
        map.put("componentinfo{com.foo/com.foo.main}", "exact");
        map.put("componentinfo{com.foo/}", "package");
        assertEquals("exact", IconLoader.findIconName("com.Foo", "com.Foo.Main", map));
        assertEquals("package", IconLoader.findIconName("com.foo", "com.foo.Other", map));
        assertNull(IconLoader.findIconName("com.bar", "com.bar.Main", map));
        assertNull(IconLoader.findIconName(null, "com.foo.Main", map));

        // The stored defaults add names but never replace the built-in ones; entries read before a
        // broken one stay.
        IconLoader.addDefaultAppIcons("[{\"key\":\"componentinfo{com.foo/}\",\"val\":\"mine\"},"
                + "{\"key\":\"componentinfo{com.bar/}\",\"val\":\"bar\"},{\"key\":\"componentinfo{com.baz/}\"}]", map);
        assertEquals("package", map.get("componentinfo{com.foo/}"));
        assertEquals("bar", IconLoader.findIconName("com.bar", "com.bar.Main", map));
        assertEquals(3, map.size());
    }
}
