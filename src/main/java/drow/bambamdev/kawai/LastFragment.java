/*
 * Inflates the last panel and wires its four buttons through ButterKnife. Rate hands off to
 * AppRater's prompt, and Share offers the store link through a chooser. The two recommended
 * buttons open their configured links with ACTION_VIEW. The binding lives from onCreateView to
 * onDestroyView.
 */
package drow.bambamdev.kawai;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The last panel: rate, share and recommended-app buttons.
 */
public class LastFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are not held after the
     * fragment's view is gone.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last, container, false);

        /** ButterKnife binding */
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.btnRate)
    void onClickRate() {
        // With no editor, "no thanks" here saves nothing.
        AppRater.showRateDialog(getActivity(), null, getFragmentManager());
    }

    @OnClick(R.id.btnShare)
    void onClickShare() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.store_link) + getActivity().getPackageName());
        // The share intent is wrapped in a chooser titled by R.string.share, so the user picks the
        // target app.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @OnClick(R.id.btnRecommended)
    void onClickRecommended() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.recommended_link))));
    }

    @OnClick(R.id.btnRecommended2)
    void onClickRecommended2() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.recommended2_link))));
    }
}
