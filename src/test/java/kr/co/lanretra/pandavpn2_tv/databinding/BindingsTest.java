/*
 * Inflates each listed data-binding layout through DataBindingUtil and checks, by reflection, that
 * every View field of the generated binding holds the view whose resource id, in camel case,
 * equals the field's name.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import kr.co.lanretra.pandavpn2_tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding layout inflates through the mapper, and each field holds the view of its own id. */
    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int[] layouts = {R.layout.activity_findpw, R.layout.activity_findpw_complete, R.layout.activity_join,
                R.layout.activity_join_complete, R.layout.activity_login, R.layout.activity_main, R.layout.activity_myinfo,
                R.layout.activity_notice, R.layout.activity_notice_detail, R.layout.activity_payment_account,
                R.layout.activity_setting, R.layout.fragment_alarm, R.layout.fragment_chinapass, R.layout.fragment_home,
                R.layout.fragment_notice, R.layout.fragment_payment};
        for (int layout : layouts) {
            // With a null parent and attachToRoot false, the layout is inflated on its own, and
            // DataBindingUtil picks the binding class that matches the layout id.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            assertNotNull(binding.getRoot());
            // The binding object is the generated subclass, so the View fields are read from its
            // superclass, where they are declared.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    View view = (View) field.get(binding);
                    String id = context.getResources().getResourceEntryName(view.getId());
                    // Each underscore and the letter after it become that letter in upper case, so
                    // home_server_tab must match the field homeServerTab. A view with no id makes
                    // getResourceEntryName throw, which fails the test.
                    assertEquals(field.getName(), Pattern.compile("_(.)").matcher(id).replaceAll(m -> m.group(1).toUpperCase()));
                }
            }
        }
    }
}
