/*
 * Shows a fixed, hard-coded privacy policy in a scrollable TextView and closes the screen when the
 * back row is tapped. The class plugs into BaseActivity through four overridden hooks: initParams
 * sets two inherited flags, getLayoutId names the layout that the three ButterKnife fields resolve
 * against, initView fills the text and makes it scrollable, and initData wires the back row. The
 * view hooks dereference bound fields, so they rely on binding having run before them; when each
 * hook runs is decided by the base class. No data is loaded at runtime and nothing is stored.
 */
package top.zaltalor.portal.ui.setting;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

public class UserPrivacyActivity extends BaseActivity {

    /**
     * Annotation values must be compile-time constants, which the app's R ids are. Each of the
     * three ids must exist in the layout returned by getLayoutId().
     */
    @BindView(R.id.agreenText)
    TextView agreenText;
    /**
     * The whole LinearLayout acts as the back button, so a tap anywhere inside it, including on
     * child views that do not handle clicks themselves, reaches the listener set in initData.
     */
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void initParams(Bundle bundle, Bundle savedInstanceState) {
        // Both flags are inherited rather than declared here; this hook only sets them to false,
        // and what they switch off depends on how BaseActivity reads them. The bundle and saved
        // state are ignored, so the screen looks the same however it is started or restored.
        bannerEnabled = false;
        interstitialEnabled = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_privacy;
    }

    /**
     * 初始化试图
     */
    @Override
    protected void initView() {

        // Every piece of the text is a string literal, so the whole + chain is a compile-time
        // constant that the compiler folds into one string, and the leading empty literal changes
        // nothing. Sections are separated by runs of "\n\n \n\n", where the lone space forms a
        // spacer line. Because the text is set here rather than from a string resource, it is not
        // localised, and changing the policy means editing this literal.
        agreenText.setText("" +
                "隐私政策\n\n" +
                "如果任何人决定使用示例公司（以下简称“我们”）的“二维码扫描生活软件/二维码扫描/二维码管家”应用程序（以下简称“该应用程序”）的服务，此页面用于告知访问者有关我们收集、使用和披露个人信息的政策。\n\n \n\n"+
                "如果您选择使用我们的服务，即表示您同意收集和使用与本政策相关的信息。我们收集的个人信息用于提供和改进服务。我们不会使用或与任何人共享您的信息，除非在本隐私政策中有说明。\n\n \n\n" +
                "本隐私政策中使用的术语与我们的条款和条件具有相同的含义，除非本隐私政策中另有定义，否则可通过二维码访问。\n\n \n\n" +
                "信息收集和使用\n\n" +
                        "本应用严格遵守法律法规，遵循以下隐私保护原则。您在使用我们的应用时，我们可能会收集和使用您的信息。《隐私政策》将向您说明在您使用我们的服务时，我们如何收集、使用这些信息。我们将以高度的勤勉、审慎义务对待这些信息，并按照本隐私权政策的规定使用和披露您的个人信息。您在使用或继续使用我们的服务，都视为您已经同意本隐私政策的全部内容，您同意我们按照本《隐私政策》收集、使用您的信息。\n\n \n\n"+
                        "我们收集的信息\n\n" +
                        "我们根据合法、正当、必要的原则，仅收集实现产品功能所必要的信息。若您选择不提供该类信息，则可能无法正常使用服务中的特定功能，但不影响您使用服务中的其他功能。\n\n \n\n"+
                        "设备和技术信息的收集：\n\n" +
                        "我们可能会收集您使用我们的应用程序所需的数据， " +
                        "我们可以维护和分析应用程序的功能, 接收广告投放商对应用程序的内容进行广告投放，例如向您展示或个性化推荐广告/推广信息结果。\n\n" +
                        "您也可以在“设置”->\"内容个性化推荐\"设置项关闭此功能\n \n\n" +
                        "我们自动获得有关您的设备的某些信息，包括 IP 地址，国家法典，时区会话开始/停止时间；IDFVs，语言；网络状态 (无线等)，浏览器插件类型和版本；平台，SDK 版本，时间戳；技术设备信息 (如设备型号和名称、操作系统名称和版本、CPU 信息、存储大小、屏幕大小、固件、应用程序的软件 API 密钥标识符、推送通知令牌、imei、imsi、idfa、mac、androidId)，收集安装应用列表、位置、设备MAC地址信息，用于向您展示或推荐广告/推广信息结果。虽然这些信息(如IDFV、IP地址)可能唯一地标识您的设备，但此信息并没有亲自识别您。某些立法 可以将您的设备唯一标识为个人信息的信息处理。\n\n"+
                        "如何使用收集的信息\n\n" +
                        "提供和维护服务。\n\n \n\n" +
                        "提供分析或有价值的信息，以便我们改进服务。\n\n \n\n" +
                        "检测，预防和解决技术问题。\n\n \n\n"+
                        "当您通过移动设备访问服务时，我们可能会自动收集某些信息，包括但不限于您使用的移动设备类型，移动设备唯一ID，移动设备的IP地址，移动设备操作系统，您使用的移动互联网浏览器的类型，唯一的设备标识符和其他诊断数据（“使用数据”）。\n\n \n\n" +
                        "数据安全\n\n" +
                        "数据的安全性对我们很重要，但请记住，没有任何安全措施是完美的或不可渗透的。虽然我们努力使用商业上可接受的方式来保护您的个人数据，但我们无法保证其绝对的安全性。\n\n \n\n" +
                        "数据传输\n\n" +
                        "您的信息可能会被转移到您所在州，省，国家或其他政府管辖范围之外的计算机上，并且这些计算机的数据保护法可能与您所在司法管辖区的数据保护法不同。如果您位于中国境外并选择向我们提供信息，请注意我们将数据（包括个人数据）传输到中国并在中国处理。\n\n \n\n" +
                        "数据披露\n\n" +
                        "履行法律义务。\n\n \n\n"+
                        "保护和捍卫本软件的权利或财产\n\n \n\n" +
                        "保护服务或公众用户的人身安全\n\n" +
                        "sdk使用技术\n\n" +
                        "SDK技术由我们合作的第三方机构提供,我们仅能知悉其要求获取授权的权。 第三方机构将会需要收取您的信息,我们无法获取您的信息，除非第三方机构明确向我们披露的要收集的敏感信息。 第三方机构要求获得的权限以及明确向我们披露的收集的敏感信息如下:\n\n \n\n"+
                        "穿山甲SDK\n\n" +
                        "信息获取： ip地址，设备信息，屏幕参数，设备唯一设备识别码，设备商机型，操作系统，加速度传感器，MAC设备地址，运营商信息，设备类型，设备序列号，Android ID，应用列表，地理位置信息(或读取位置信息),读取IMSI，读取WIFI的BSSID、设备语言、传感器信息等基础信息\n\n" +
                        "使用目的：广告请求和视图渲染、广告投放及广告监测归因、反作弊、个性化广告投放\n\n" +
                        "隐私政策链接：https://www.pangle.cn/privacy\n\n \n\n" +
                        "广点通SDK\n\n" +
                        "信息获取： ip地址，设备信息，屏幕参数，设备唯一设备识别码，设备商机型，操作系统，加速度传感器，陀螺仪传感器，MAC设备地址，运营商信息，设备类型，设备序列号，读取WIFI的BSSID, Android ID，安装应用列表，地理位置信息、设备语言、传感器信息等基础信息\n\n" +
                        "使用目的：广告请求和视图渲染、广告投放及广告监测归因、反作弊、个性化广告投放\n\n" +
                        "隐私政策链接：https://www.tencent.com/zh-cn/privacy-policy.html\n\n" +
                        " \n\n" +
                        "admob SDK\n\n"+
                        "信息获取： ip地址，设备信息，屏幕参数，设备唯一设备识别码，设备商机型，操作系统，MAC设备地址，运营商信息，设备类型，设备序列号，Android ID，安装应用列表，地理位置信息\n\n" +
                        "使用目的：广告请求和视图渲染\n\n" +
                        "隐私政策链接：https://www.admob.com\n\n" +
                        " \n\n" +
                        "小米推送 SDK\n\n"+"信息获取： ip设备标识OAID和加密的Android ID、设备相关信息（设备厂 商、设备型号、设备内存、操作系统版本）、小米推送SDK版本、设备归属地 （国家或地区）、SIM卡运营商名称、当前网络类型、WiFi状态。其中当前网 络类型、SIM卡运营商名称仅在设备本地读取。\n\n" +
                        "使用目的：在小米手机上使用的消息推送功能，为手机推送App消息\n\n" +
                        "隐私政策链接：https://dev.mi.com/console/doc/detail?pId=1822\n\n \n\n"+
                        "(com.coloros.mcs)OPPO推送 SDK\n\n"+
                        "信息获取： ip设备信息（IMEI/MAC/Android ID/IDFA/OpenUDID/GUID/SIM卡IMSI/地理位置等）\n\n" +
                        "使用目的：在OPPO手机上使用的消息推送功能，为手机推送App消息\n\n" +
                        "隐私政策链接：https://privacy.oppo.com/cn/policy/\n\n \n\n" +
                        "权限信息说明：\n\n" +
                        "权限信息说明：\n\n" +
                        "存储权限：\n\n" +
                        "使用二维码的保存二维码、保存二维码海报等保存功能时，软件会请求保存该图片。若您不使用此功能，应用不会申请该权限。\n\n \n\n"+
                        "摄像头权限：\n\n" +
                        "使用软件扫码功能时，使用摄像头权限，扫码二维码，若您不使用此功能，应用不会申请该权限。\n\n \n\n"+
                        "相册权限：\n\n" +
                        "使用手机的“从相册选择照片”功能时，从相册中选择二维码的图片，并识别该二维码。若您不使用此功能，应用不会申请该权限。\n\n \n\n"+
                        " \n\n" +
                        "收集安装应用列表、位置、设备MAC地址信息、本机号码、通话状态以及拨打的号码：\n\n" +
                        "用于向您展示或推荐广告/推广信息结果\n\n" +
                        "Cookie\n\n" +
                        "Cookie 是包含少量数据的文件，通常用作匿名唯一标识符。这些信息会从您访问的网站发送到您的浏览器，并存储在您设备的内存中。\n\n" +
                        "本服务不明确使用这些“cookies”。但是，该应用程序可能会使用使用“cookies”的第三方代码和库来收集信息并改进其服务。您可以选择接受或拒绝这些 cookie，并知道何时将 cookie 发送到您的设备。如果您选择拒绝我们的 cookie，您可能无法使用本服务的某些部分。\n\n \n\n"+
                        "服务供应商\n\n" +
                        "由于以下原因，我们可能会聘请第三方公司和个人：\n\n" +
                        "促进我们的服务；\n\n" +
                        "代表我们提供服务；\n\n" +
                        "执行与服务相关的服务；\n\n" +
                        "帮助我们分析如何使用我们的服务。\n\n" +
                        "我们想通知本服务的用户，这些第三方可以访问您的个人信息。原因是代表我们执行分配给他们的任务。但是，他们有义务不将信息披露或用于任何其他目的。\n\n \n\n"+
                        "安全\n\n \n\n"+
                        "我们重视您对向我们提供您的个人信息的信任，因此我们正在努力使用商业上可接受的方式来保护它。但请记住，没有任何通过互联网传输的方法或电子存储方法是 100% 安全可靠的，我们不能保证其绝对安全。\n\n \n\n" +
                        "其他网站的链接\n\n \n\n" +
                        "本服务可能包含指向其他网站的链接。如果您单击第三方链接，您将被定向到该站点。请注意，这些外部网站不是由我运营的。因此，我们强烈建议您查看这些网站的隐私政策。我们无法控制任何第三方网站或服务的内容、隐私政策或做法，也不对其承担任何责任。\n\n \n\n" +
                        "儿童隐私\n\n \n\n" +
                        "这些服务不针对 13 岁以下的任何人。我们不会有意收集 13 岁以下儿童的个人身份信息。如果我们发现 13 岁以下的儿童向我提供了个人信息，我们会立即将其从我们的服务器中删除。如果您是父母或监护人，并且您知道您的孩子向我们提供了个人信息，请与我联系，以便我们能够采取必要的行动。\n\n \n\n" +
                        "本隐私政策的变更\n\n \n\n" +
                        "我们可能会不时更新我们的隐私政策。因此，建议您定期查看此页面以了解任何更改。我们将通过在此页面上发布新的隐私政策来通知您任何更改。\n\n \n\n"+
                        "本政策自 2022-08-03 起生效\n\n" +
                        " "+"本政策于 2024-07-29 更新\n\n"+" \n\n" +
                        "联系我们\n\n" +
                        "如果您对隐私政策有任何问题或建议，请随时通过 support@mail.example 与我们联系。");

        // A plain TextView clips text taller than its height; the movement method lets the user
        // drag the text itself. Scrolling only happens when the view's height is smaller than the
        // text, so a layout that gives it wrap_content height will grow the view instead of
        // scrolling it.
        agreenText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() ends only this activity, so the user returns to whichever screen opened
                // it; since nothing on this screen is saved, the tap has no other effect.
                finish();
            }
        });

    }
}
