/*
 * Builds the consent text in three parts: black body text, a blue, non-underlined clickable link,
 * then black closing text. Each span covers exactly the range appended for its part, using the
 * offsets read from style.length() before and after each append. The link is a TextViewURLSpan
 * whose type decides which screen ActivityNavigator opens when it is clicked.
 */
package top.zaltalor.portal.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.app.PortalApplication;
import top.zaltalor.portal.ui.common.ProtocolActivity;
import top.zaltalor.portal.ui.setting.UserPrivacyActivity;

import top.zaltalor.portal.R;

public class NearbyUpdateUIHelper {
    public static SpannableStringBuilder getAgreeProtocolContent() {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("请你务必审慎阅读，充分理解“服务协议”和“隐私政策”条款包括但不限于：为了向你提供内容上传分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在”设置“中查看、变更、删除个人信息并管理你的授权。" +
                "\n你可阅读");
        style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets are read around the append so the span covers only the link text; the first
        // ForegroundColorSpan ends at this offset, and with EXCLUSIVE_EXCLUSIVE it does not grow
        // over the appended link.
        int startProtocol = style.length();
        style.append("《隐私政策》");
        int endProtocol = style.length();
        // Type 1 opens UserPrivacyActivity when clicked; no span of type 0 is added here.
        style.setSpan(new TextViewURLSpan(1), startProtocol, endProtocol, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        int startClosing = style.length();
        style.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        int endClosing = style.length();
        style.setSpan(new ForegroundColorSpan(Color.BLACK), startClosing, endClosing, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    static class TextViewURLSpan extends ClickableSpan {
        private int type;

        public TextViewURLSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link drawing, so the link gets the app's blue colour and no
            // underline.
            ds.setColor(PortalApplication.getApp().getResources().getColor(R.color.blue));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (type == 0) {
                ActivityNavigator.getInstance().startActivity(ProtocolActivity.class, null, false);
            } else {
                ActivityNavigator.getInstance().startActivity(UserPrivacyActivity.class, null, false);
            }

        }
    }
}
