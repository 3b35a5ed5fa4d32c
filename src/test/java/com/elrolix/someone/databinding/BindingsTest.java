/*
 * Inflates generated data-binding classes with the app theme and checks that each public field
 * holds a view of the right type inside the binding's own tree, that the field count is as
 * expected and that bind on the root returns the same binding. It also draws a CircleImageView
 * into a bitmap and checks pixels inside and outside the circle.
 */
package com.elrolix.someone.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;
import com.elrolix.someone.widget.CircleImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics makes Canvas drawing write real pixels into the bitmap, which the circle test
 * reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindingsTest {
    /**
     * The layouts are inflated with AppTheme so that theme attributes in them resolve.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** Every public field holds a view of its declared type that sits in the binding's tree. */
    private static void checkFields(ViewDataBinding binding, Class<?> type, int count) throws Exception {
        int seen = 0;
        // getDeclaredFields on the generated class counts only the fields that class declares, not
        // those of ViewDataBinding.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers())) {
                continue;
            }
            seen++;
            Object value = field.get(binding);
            // The field name is the failure message, so a mismatch names the field.
            assertTrue(field.getName(), field.getType().isInstance(value));
            View view = (View) value;
            // Walks up the parents until it reaches the root. A view outside the tree ends with a
            // null parent, and the test fails with an exception instead of looping.
            while (view != binding.getRoot()) {
                view = (View) view.getParent();
            }
        }
        assertEquals(count, seen);
    }

    @Test
    public void loginLayoutBinds() throws Exception {
        NewActivityLoginLayoutExampleBinding binding = NewActivityLoginLayoutExampleBinding.inflate(inflater);
        // 45 is the number of public view fields the login layout binding must declare, so adding
        // or removing an id in that layout changes this count.
        checkFields(binding, NewActivityLoginLayoutExampleBinding.class, 45);
        assertSame(binding, NewActivityLoginLayoutExampleBinding.bind(binding.getRoot()));
    }

    @Test
    public void mainLayoutBinds() throws Exception {
        NewFragmentMainNewBinding binding = NewFragmentMainNewBinding.inflate(inflater);
        checkFields(binding, NewFragmentMainNewBinding.class, 2);
        // The main layout's root view is itself one of its two bound fields.
        assertSame(binding.getRoot(), binding.swiperereshlayout);
        assertSame(binding, NewFragmentMainNewBinding.bind(binding.getRoot()));
    }

    @Test
    public void moreProductLayoutBinds() throws Exception {
        NewFragmentMoreProductMainBinding binding = NewFragmentMoreProductMainBinding.inflate(inflater);
        checkFields(binding, NewFragmentMoreProductMainBinding.class, 10);
        assertSame(binding, NewFragmentMoreProductMainBinding.bind(binding.getRoot()));
    }

    @Test
    public void circleImageViewDrawsInsideTheCircleOnly() {
        CircleImageView view = new CircleImageView(context);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        // An exact 100 px spec makes the view 100×100 whatever the drawable's size.
        int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The centre (50, 50) is inside the radius-50 circle and keeps the drawable's red.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // Corner points are outside the circle: (3, 3) is about 66.5 px from the centre, and (96,
        // 96) is about 65 px, both more than 50, so the clip leaves them fully transparent.
        assertEquals(0, Color.alpha(bitmap.getPixel(3, 3)));
        assertEquals(0, Color.alpha(bitmap.getPixel(96, 96)));
    }
}
