/*
 * Covers the text, URL, phone, email, SMS, Wi-Fi and contact generator screens. open() builds each
 * one with an optional template, type() fills its fields, and generate() taps the button and
 * checks both the started QrCodeResultActivity and the newest stored row. The expected row types
 * are 2 for URL, 5 for phone, 6 for email, 7 for SMS, 3 for Wi-Fi and 4 for contact.
 */
package top.zaltalor.portal.ui.main.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

@RunWith(RobolectricTestRunner.class)
public class GenerateActivitiesTest {

    /**
     * The bundle is always attached, even when empty, so the activity gets a non-null extras
     * bundle. EXT_DATA_VO is simply absent when no template is given.
     */
    private static <T extends Activity> T open(Class<T> cls, TemplateVO template) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (template != null) {
            bundle.putParcelable("EXT_DATA_VO", template);
        }
        intent.putExtras(bundle);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks generate and returns the model handed to the result screen, checking it is the newest row. */
    private static GenerateQrCodeModel generate(Activity activity, int type) {
        // The generator must start the result screen and finish itself. The data it passes along
        // must match the first stored row, whose type must equal the expected code.
        Codes.click(activity, R.id.generateView);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        GenerateQrCodeModel model = started.getParcelableExtra("EXT_GENERATE_MODEL");
        List<GenerateQrCodeModel> rows = GenerateQrCodeDaoHelper.getInstance().queryPage(1, 10);
        assertEquals(model.getData(), rows.get(0).getData());
        assertEquals(Integer.valueOf(type), rows.get(0).getType());
        return model;
    }

    @Test
    public void emptyInputShowsTheToastAndStoresNothing() {
        // Each of these four screens, with nothing typed, must show the same empty-input toast and
        // start no activity.
        Activity[] screens = {open(TextGenerateActivity.class, null), open(UrlGenerateActivity.class, null),
                open(PhoneGenerateActivity.class, null), open(EmailGenerateActivity.class, null)};
        for (Activity activity : screens) {
            Codes.click(activity, R.id.generateView);
            assertEquals("请先输入内容~", Codes.lastToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Wi-Fi with only the network name filled gets its own fill_all_fields message rather than
        // the empty-input toast.
        WifiGenerateActivity wifi = open(WifiGenerateActivity.class, null);
        type(wifi, R.id.network, "home");
        Codes.click(wifi, R.id.generateView);
        assertEquals(wifi.getString(R.string.fill_all_fields), Codes.lastToast());
        // None of the five refused attempts may have stored a row.
        assertTrue(GenerateQrCodeDaoHelper.getInstance().queryPage(1, 10).isEmpty());
    }

    @Test
    public void eachGeneratorStoresItsRowAndOpensTheResult() {
        // A template passed in must be handed on to the result screen unchanged, checked here by
        // its name.
        TemplateVO template = new TemplateVO(R.mipmap.love_1, "love_1");
        TextGenerateActivity text = open(TextGenerateActivity.class, template);
        type(text, R.id.input, "hello");
        Codes.click(text, R.id.generateView);
        Intent started = shadowOf(text).getNextStartedActivity();
        assertEquals("love_1", ((TemplateVO) started.getParcelableExtra("EXT_DATA_VO")).getName());
        assertEquals("hello", ((GenerateQrCodeModel) started.getParcelableExtra("EXT_GENERATE_MODEL")).getData());

        UrlGenerateActivity url = open(UrlGenerateActivity.class, null);
        type(url, R.id.input, "example");
        Codes.click(url, R.id.www);
        Codes.click(url, R.id.com);
        Codes.click(url, R.id.https);
        assertEquals("https://www.example.com", generate(url, 2).getData());

        PhoneGenerateActivity phone = open(PhoneGenerateActivity.class, null);
        type(phone, R.id.phone, "10086");
        assertEquals("10086", generate(phone, 5).getData());

        EmailGenerateActivity email = open(EmailGenerateActivity.class, null);
        EditText emailInput = email.findViewById(R.id.email);
        // Masking with TYPE_MASK_CLASS keeps only the input class, so any text variation on the
        // email field is ignored and only the text class is checked.
        assertEquals(InputType.TYPE_CLASS_TEXT, emailInput.getInputType() & InputType.TYPE_MASK_CLASS);
        emailInput.setText("a@b.cn");
        assertEquals("a@b.cn", generate(email, 6).getData());

        SmsGenerateActivity sms = open(SmsGenerateActivity.class, null);
        type(sms, R.id.phone, "10086");
        type(sms, R.id.sms, "hi");
        // The SMS data joins the labelled phone number and message with a newline.
        assertEquals("电话：10086\n短信内容：hi", generate(sms, 7).getData());

        WifiGenerateActivity wifi = open(WifiGenerateActivity.class, null);
        type(wifi, R.id.network, "home");
        type(wifi, R.id.password, "secret");
        assertEquals("网络名称：home\n密码：secret\n加密类型：WPA/WPA2", generate(wifi, 3).getData());

        ContactGenerateActivity contact = open(ContactGenerateActivity.class, null);
        type(contact, R.id.fullName, "张三");
        EditText contactEmail = contact.findViewById(R.id.email);
        assertEquals(InputType.TYPE_CLASS_TEXT, contactEmail.getInputType() & InputType.TYPE_MASK_CLASS);
        // Only the start of the contact text is checked. Fields left empty still appear with their
        // labels, as the blank job-title line shows.
        assertTrue(generate(contact, 4).getData().startsWith("姓名：张三\n职位：\n"));
    }
}
