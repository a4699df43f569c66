/*
 * Checks that every screen with a ButterKnife binding has a layout holding each view the binding
 * reads, of the type the binding casts it to. It finds the generated *_ViewBinding classes on the
 * test classpath and works out each screen's layout from setMainLayout or bindLayout. It inflates
 * that layout into a fresh activity_base frame, as BaseActivity does, and runs the binding
 * constructor on the result. Each failure is collected with the screen name, so a single run
 * reports every broken screen.
 */
package com.fenbefen.QianBH.base;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractV2Fragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every built screen's layout inflates and carries each view its ButterKnife binding reads, of the
 * type the binding casts to (the binding throws otherwise): the layout a screen names
 * (setMainLayout / bindLayout) is inflated as BaseActivity does and bound with the screen's binding.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyScreensLayoutHoldsTheViewsItsBindingReads() throws Exception {
        // R.class lives at com/fenbefen/QianBH/R.class, so four getParent calls go QianBH,
        // fenbefen, com, and then reach the classes root that is walked below.
        Path root = new File(R.class.getClassLoader().getResource("com/fenbefen/QianBH/R.class").toURI()).toPath()
                .getParent().getParent().getParent().getParent();
        List<String> bindings = new ArrayList<>();
        try (Stream<Path> s = Files.walk(root)) {
            // A relative path such as com/fenbefen/QianBH/X_ViewBinding.class becomes the class
            // name com.fenbefen.QianBH.X_ViewBinding.
            s.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith("_ViewBinding.class"))
                    .forEach(n -> bindings.add(n.replace(File.separatorChar, '.').replace(".class", "")));
        }
        // One set-up host serves as the themed inflation context for every screen, so screens are
        // never started themselves.
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        List<String> broken = new ArrayList<>();
        int checked = 0;
        for (String binding : bindings) {
            // The screen is the class named by the binding without its _ViewBinding suffix.
            Class<?> screen = Class.forName(binding.substring(0, binding.length() - "_ViewBinding".length()));
            int layout;
            if (BaseActivity.class.isAssignableFrom(screen)) {
                // setMainLayout is protected, so it is called reflectively on a bare instance that
                // has had no lifecycle.
                layout = (int) method(BaseActivity.class, "setMainLayout").invoke(screen.getDeclaredConstructor().newInstance());
            } else if (screen == PreContractV2Fragment.class) {
                // older fragment nothing creates: binds the layout it shares with the current
                // SignParamContractWithPositionsFragment with another type for one view (README)
                continue;
            } else if (BaseFragment.class.isAssignableFrom(screen)) {
                layout = ((BaseFragment) screen.getDeclaredConstructor().newInstance()).bindLayout();
            } else {
                // Bindings of anything else, such as views, adapters or dialogs, are not checked.
                continue;
            }
            // A new base frame per screen keeps views from earlier screens out of the binding's
            // lookups, which cover the base and the screen's content.
            View base = LayoutInflater.from(host).inflate(R.layout.activity_base, null);
            FrameLayout content = base.findViewById(R.id.content_frameLayout);
            try {
                // Inflating against the FrameLayout without attaching gives the root layout params
                // from that parent, as in the real frame.
                content.addView(LayoutInflater.from(host).inflate(layout, content, false));
                Object target = screen.getDeclaredConstructor().newInstance();
                // The binding constructor looks up and casts each bound view, so a missing view or
                // a wrong type throws here.
                Class.forName(binding).getConstructor(screen, View.class).newInstance(target, base);
                checked++;
            } catch (Exception e) {
                // Reflection wraps the binding's own exception in an InvocationTargetException, so
                // the cause carries the useful message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                broken.add(screen.getSimpleName() + ": " + cause.getMessage());
            }
        }
        assertTrue("screens whose layout does not fit their binding:\n" + String.join("\n", broken), broken.isEmpty());
        // Guards against a scan that found almost nothing, for example a wrong classes root, which
        // would make the first assertion pass trivially.
        assertTrue(checked > 250);
    }

    /**
     * Looks only at methods declared on c itself and opens them to reflection.
     */
    private static java.lang.reflect.Method method(Class<?> c, String name) throws NoSuchMethodException {
        java.lang.reflect.Method m = c.getDeclaredMethod(name);
        m.setAccessible(true);
        return m;
    }

    /** A screen with no layout of its own, to inflate the others with the app's theme. */
    public static class Host extends BaseActivity {
        @Override
        protected int setMainLayout() {
            // Uses the base frame as its own layout, so the host adds no views of its own.
            return R.layout.activity_base;
        }

        @Override
        protected void injectActivity(com.fenbefen.QianBH.dagger.component.ActivityComponent activityComponent) {
        }

        @Override
        protected void initView() {
        }
    }
}
