/*
 * Opens DescriptionActivity through MainActivity's tv_action1 and checks that account edits are
 * submitted and shown again on a new page, and that a refused update shows the server's message.
 * openUserPage waits until the balance reads ￥0.00, which marks the user's data as loaded, so
 * fields read after it hold the loaded values.
 */
package org.syleno.fan.ui;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.syleno.fan.App;
import org.syleno.fan.AppTest;
import org.syleno.fan.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserTest extends AppTest {

    private DescriptionActivity openUserPage() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tv_action1).performClick();
        DescriptionActivity page = Robolectric.buildActivity(DescriptionActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_money)).getText().toString().equals("￥0.00"));
        return page;
    }

    private static String text(DescriptionActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void editsToTheAccountAreSentAndKeptByTheServer() throws Exception {
        App.uuid = "user-test";
        DescriptionActivity page = openUserPage();
        // A uuid not seen before starts with an empty account.
        assertEquals("", text(page, R.id.et_account));
        ((EditText) page.findViewById(R.id.et_account)).setText("xiaoyu@example.com");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) page.findViewById(R.id.et_nickname)).setText("小鱼");
        ShadowToast.reset();
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("修改成功", waitForToast());

        // A new page reads the account back from the server, so matching values show that the
        // edits were kept there and not only on the old screen.
        DescriptionActivity again = openUserPage();
        assertEquals("xiaoyu@example.com", text(again, R.id.et_account));
        assertEquals("13800000000", text(again, R.id.et_phone));
        assertEquals("小鱼", text(again, R.id.et_nickname));
    }

    @Test
    public void aRefusedUpdateShowsTheServersMessage() throws Exception {
        App.uuid = "user-refused";
        DescriptionActivity page = openUserPage();
        // The uuid is changed after the page has loaded, so the submit goes out under a uuid that
        // no page has opened, and the update is refused.
        App.uuid = "nobody-asked-for-this-user";
        ShadowToast.reset();
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("404 用户不存在", waitForToast());
    }
}
