package com.mivorio.dev585695.app682958;

import android.support.v7.view.menu.MenuBuilder;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as the manifest declares it, opens the launcher screen and its
 * options menu, and prints what the screen shows. Run: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void launch() throws Exception
    {
        DashboardActivity screen = AppTest.launch();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("screen: " + screen.getClass().getName() + ", title: " + screen.getTitle());
        print(screen.getWindow().getDecorView(), "  ");
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); ++i)
            System.out.println("menu item: " + menu.getItem(i).getTitle());
    }

    private static void print(View view, String indent)
    {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
                + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
