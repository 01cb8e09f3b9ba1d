/*
 * Walks every nested class of R by reflection and treats the class's simple name as the resource
 * type. For each field it checks that the field's id maps back to that type and name. It then
 * loads the resource in the way its type needs. Types without a case in the switch get only the
 * name check.
 */
package com.talroria.shatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.xmlpull.v1.XmlPullParser;

/** Every id in R names a packed resource of its own type and name, and that resource opens. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdInRNamesAResourceThatOpens() throws Exception {
        // Wrapping the application in AppTheme gives inflation and drawable loading a theme to
        // resolve theme attributes against.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Resources res = context.getResources();
        for (Class<?> kind : R.class.getClasses()) {
            String type = kind.getSimpleName();
            for (Field field : kind.getFields()) {
                // getInt reads a static field, so no instance is passed.
                int id = field.getInt(null);
                // For R.string.app_name the expected name is com.talroria.shatar:string/app_name,
                // so an id filed under the wrong type or name fails here.
                assertEquals("com.talroria.shatar:" + type + "/" + field.getName(), res.getResourceName(id));
                switch (type) {
                    case "string": res.getString(id); break;
                    // An array that loads but has no entries fails as well.
                    case "array": assertTrue(res.getStringArray(id).length > 0); break;
                    case "dimen": res.getDimension(id); break;
                    case "drawable": res.getDrawable(id, null); break;
                    case "style": res.newTheme().applyStyle(id, true); break;
                    case "raw": res.openRawResource(id).close(); break;
                    case "layout": LayoutInflater.from(context).inflate(id, null); break;
                    case "menu":
                        RoboMenu menu = new RoboMenu(context);
                        new MenuInflater(context).inflate(id, menu);
                        // A menu that inflates to no items fails.
                        assertTrue(menu.size() > 0);
                        break;
                    case "xml":
                        XmlResourceParser parser = res.getXml(id);
                        // Reading to END_DOCUMENT parses the whole file, so malformed XML throws
                        // here rather than going unnoticed.
                        while (parser.next() != XmlPullParser.END_DOCUMENT) { }
                        break;
                }
            }
        }
    }
}
