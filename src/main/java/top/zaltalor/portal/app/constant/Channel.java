/*
 * The distribution channels, each with a numeric code and the name string that the slot id classes
 * compare against AppUtils.getChannelName().
 */
package top.zaltalor.portal.app.constant;

public enum Channel
{
    YING_YONG_BAO(0,"yingyongbao"),
    OPPO(1,"oppo"),
    XIAO_MI(2,"xiaomi"),
    ALIBABA(3,"alibaba"),
    VIVO(4,"vivo"),
    HUA_WEI(5,"huawei"),
    GOOGLE(6,"google"),
    SANXING(7,"sanxing");

    private int code;
    private String channelName;
    Channel(int code,String channelName)
    {
        this.code = code;
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
