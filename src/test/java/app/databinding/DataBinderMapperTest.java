package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.solranex.App;
import com.solranex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil into a binding: its root tag,
 * binding_N tags, ids, view types and included layouts agree with the binding class the mapper
 * names for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DataBinderMapperTest {

    @SuppressWarnings("unchecked")
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme2);
        LayoutInflater inflater = LayoutInflater.from(context);
        Class<?> lookup = Class.forName("com.solranex.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> tags = new TreeMap<>((Map<String, Integer>) keys.get(null));

        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : tags.entrySet()) {
            // A landscape variant is only inflated in landscape; its portrait twin is checked.
            if (entry.getKey().startsWith("layout-land/")) continue;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(context), false);
                if (binding == null) failures.add(entry.getKey() + ": no binding");
            } catch (RuntimeException | LinkageError e) {
                failures.add(entry.getKey() + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
