/*
 * Holds three fixed groups of short texts and hands each out as a freshly shuffled list. One
 * shared instance is created eagerly and kept for the app's life.
 */
package top.zaltalor.portal.ad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 文字码的文案：表白、爱情、祝福三类短句，每次取出都重新打乱顺序
 */
public class RandomTextRepository {
    private static final RandomTextRepository instance = new RandomTextRepository();

    /**
     * Arrays.asList gives fixed-size lists; they are never shuffled or changed in place.
     */
    private final List<String> expresses = Arrays.asList(
            "遇见你之后，每一天都变得很好",
            "我想和你一起看遍四季",
            "你笑起来的样子，我记了很久",
            "可以做我的另一半吗",
            "想把所有的温柔都给你",
            "从今天起，我只想对你好");

    private final List<String> loves = Arrays.asList(
            "余生很长，请多指教",
            "有你在的地方就是家",
            "牵了手就不要放开",
            "我们一起慢慢变老",
            "你是我最想留住的幸运",
            "每天醒来都想见到你");

    private final List<String> wishes = Arrays.asList(
            "祝你天天开心，万事顺意",
            "愿你被这个世界温柔以待",
            "新的一年身体健康，好运连连",
            "生日快乐，愿望都能实现",
            "祝你前程似锦，一路顺风",
            "愿你所得皆所期，所失亦无碍");

    public static RandomTextRepository getInstance() {
        return instance;
    }

    public List<String> getShuffledExpresses() {
        return shuffled(expresses);
    }

    public List<String> getShuffledLoves() {
        return shuffled(loves);
    }

    public List<String> getShuffledWishes() {
        return shuffled(wishes);
    }

    private List<String> shuffled(List<String> texts) {
        // Copying first keeps the source order intact and gives callers a list they may change;
        // each call returns a new random order.
        List<String> list = new ArrayList<>(texts);
        Collections.shuffle(list);
        return list;
    }
}
