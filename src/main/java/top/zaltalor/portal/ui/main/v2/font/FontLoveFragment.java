/*
 * Shows a shuffled stack of love texts as swipeable cards with a banner ad, and lets the user copy
 * the current card's text or make it into a text QR code that is also saved to history. initView
 * creates the adapter, and initData must run after it because it registers listeners on that
 * adapter. The card listener writes currentPosition, and the click handler reads it to choose
 * which item copy and generate use.
 */
package top.zaltalor.portal.ui.main.v2.font;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.Date;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.RandomTextRepository;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;
import top.zaltalor.portal.ui.adapter.ColorTextAdapter;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.util.Utils;
import top.zaltalor.portal.view.CardSlidePanel;

public class FontLoveFragment extends BaseFragment {
    @BindView(R.id.card_slide_panel)
    CardSlidePanel cardSlidePanel;
    @BindView(R.id.adView)
    AdView adView;
    ColorTextAdapter cardAdapter;
    /**
     * Set only by onCardShown. Its starting value of 0 means item 0 is used until the panel
     * reports a card.
     */
    private int currentPosition = 0;
    CardSlidePanel.CardSwitchListener cardSwitchListener;

    @BindView(R.id.ad_container)
    FrameLayout infoAdContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_font_love;
    }

    @Override
    protected void initView() {
        // The list comes from getShuffledLoves, so each new adapter may show the texts in a
        // different order.
        cardAdapter = new ColorTextAdapter(context, RandomTextRepository.getInstance().getShuffledLoves());
        cardSlidePanel.setAdapter(cardAdapter);
    }

    @Override
    protected void initData() {
        cardAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item clicks are not handled
            }
        });
        // Switch events are left empty. The index the click handler needs comes from onCardShown
        // alone.
        cardSwitchListener = new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onCardShown(int index) {
                currentPosition = index;
            }

            @Override
            public void onCardSwitched(int fromIndex, int toIndex) {
            }
        };
        cardSlidePanel.setCardSwitchListener(cardSwitchListener);
    }

    /**
     * This needs a BaseActivity host, otherwise the cast throws ClassCastException. The fragment
     * passes only its two bound views to loadBanner.
     */
    @Override
    protected void initArguments(Bundle arguments) {
        ((BaseActivity) getActivity()).loadBanner(adView, infoAdContainer);
    }

    @OnClick({R.id.add, R.id.generate, R.id.iv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Calls switchCard with 0. currentPosition changes only if onCardShown later
                // reports a card.
                cardSlidePanel.switchCard(0);
                break;
            case R.id.iv_copy:
                // Each item must be a String for this cast to succeed. The item is looked up at
                // currentPosition.
                String text = (String) cardSlidePanel.getAdapter().getItem(currentPosition);
                Utils.copyToClipboard(context, text);
                ToastUtils.show(getString(R.string.copyed));
                break;
            case R.id.generate:
                GenerateQrCodeModel model = new GenerateQrCodeModel();
                // TEXT type, with the card text copied into both data and title. For a card "abc",
                // both fields become "abc".
                model.setType(QrContentType.TEXT.getCode());
                String qrContent = (String) cardSlidePanel.getAdapter().getItem(currentPosition);
                model.setData(qrContent);
                model.setTitle(qrContent);
                // One Date serves as both create and update time, so a new record shows no edits.
                Date date = new Date();
                model.setCreateTime(date);
                model.setUpdateTime(date);
                GenerateQrCodeDaoHelper.getInstance().insert(model); //save history
                Bundle bundle = new Bundle();
                // The key is shared with the screen that reads the model, so both must spell it
                // the same way.
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                ActivityNavigator.getInstance().startActivity(QrCodeResultActivity.class, bundle, false);
                break;
        }
    }
}
