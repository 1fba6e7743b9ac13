/*
 * Base fragment that inflates a data-binding layout once, keeps it in bindingHolder and returns
 * the same view tree whenever the fragment's view is recreated. Subclasses supply the layout id
 * and setup steps that run in a fixed order on first creation only. Visibility changes from
 * onResume, onPause and setUserVisibleHint all pass through dispatchVisibility into onShown or
 * onHidden.
 */
package com.valdavel.plus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.AppDataBindingComponent;
import util.ToastUtils;

public abstract class BindingFragment<SV extends ViewDataBinding, M extends androidx.lifecycle.ViewModel>
        extends Fragment {
    public FragmentScopedValue<SV> bindingHolder;
    public M viewModel;
    public AppDataBindingComponent dataBindingComponent;
    /**
     * Set true on the first visible dispatch and never reset here.
     */
    public boolean hasBeenShown = false;

    /**
     * dispatchVisibility.
     *
     * @param visible whether the fragment became visible
     */
    public final void dispatchVisibility(final boolean visible) {
        if (visible) {
            if (!hasBeenShown) {
                hasBeenShown = true;
            }

            // onShown runs on every visible dispatch, not only the first.
            onShown();
        } else {
            onHidden();
        }
    }

    /**
     * onShown.
     */
    public void onShown() {
    }


    public void onHidden() {
        // Clears the shared static toast reference whenever this fragment is hidden.
        ToastUtils.toast = null;
    }

    /**
     * initViewModel.
     */
    public abstract void initViewModel();

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        if (bindingHolder == null) {
            // The view model is set up before inflating, and dataBindingComponent is read at
            // inflate time, so it must already be assigned by this first call.
            initViewModel();
            bindingHolder = new FragmentScopedValue<>(this,
                    androidx.databinding.DataBindingUtil.inflate(
                            getActivity().getLayoutInflater(),
                            getLayoutId(),
                            null, false,
                            dataBindingComponent))
            ;
            // Data, listeners, views and observers are set up once, in this order, only when the
            // binding is first created.
            initData(savedInstanceState);
            initListeners();
            setupViews();
            initObservers();
        } else {
            // A reused root may still be attached to its previous container; detaching it first
            // avoids adding a view that already has a parent.
            ViewGroup parent = (ViewGroup) bindingHolder.value.getRoot().getParent();
            if (parent != null) {
                parent.removeView(bindingHolder.value.getRoot());
            }
        }

        return bindingHolder.value.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only fragments whose user-visible hint is true report hidden or shown on pause and
        // resume.
        if (getUserVisibleHint()) {
            dispatchVisibility(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            dispatchVisibility(true);
        }
    }

    @Override
    public final void setUserVisibleHint(final boolean isVisibleToUser) {
        // Any exception from the superclass is ignored so the dispatch below still runs; it fires
        // only while resumed, and otherwise onResume handles it later.
        try {
            super.setUserVisibleHint(isVisibleToUser);
        } catch (Exception e) {
        }

        if (isResumed()) {
            dispatchVisibility(isVisibleToUser);
        }
    }

    /**
     * getLayoutId.
     *
     * @return R.layout
     */
    public abstract int getLayoutId();

    /**
     * initData.
     *
     * @param savedInstanceState Bundle
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * initListeners.
     */
    public abstract void initListeners();

    /**
     * setupViews.
     */
    public abstract void setupViews();

    /**
     * initObservers.
     */
    public abstract void initObservers();
}
