/*
 * Base fragment whose onCreateView inflates the subclass layout, binds its views with ButterKnife,
 * and then calls initArguments, initView and initData in that order before returning the root
 * view. The stored context is the application context, not the activity.
 */
package top.zaltalor.portal.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Fragment的基类
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected LayoutInflater layoutInflater;
    /**
     * Kept from the bind call so a subclass can release the view bindings.
     */
    protected Unbinder unbinder;

    protected Context context;
    protected int startPage = 1;
    protected int pageSize = 10;
    protected boolean lazyLoad = true;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initArguments(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        context = getActivity().getApplicationContext();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Receives savedInstanceState, not getArguments(), so subclasses read their arguments
        // themselves.
        initArguments(savedInstanceState);
        initView();
        initData();

        return rootView;
    }

}
