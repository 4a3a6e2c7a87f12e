/*
 * Shows one FAQ entry. The single "answer" argument packs the answer and the question, joined by a
 * fixed separator word. The fragment splits it, shows the question as plain text and the answer as
 * HTML, and sets the toolbar title from a stored label each time the fragment resumes.
 */
package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;

public class FaqDetailFragment extends BaseFragment {
    @BindView(R.id.tvQuestionsLBL)
    TextView tvQuestionsLBL;
    @BindView(R.id.tvDescriptionLBL)
    TextView tvDescriptionLBL;
    @BindView(R.id.tvAnswerLBL)
    TextView tvAnswerLBL;
    View view;
    Unbinder unbinder;
    String answer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_faq_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        answer= getArguments().getString("answer");
        String[] split=answer.split("CHIRAG");
        answer=split[0];
        String question=split[1];
        tvQuestionsLBL.setText(question);
        // Html.fromHtml turns tags in the answer into styled text, while the question is shown as
        // it is.
        tvAnswerLBL.setText(Html.fromHtml(answer));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is read from shared preferences under the LBL_HELP_CENTER key, and it is set
        // again whenever the fragment comes back to the front.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_HELP_CENTER"),false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView once the fragment's view is gone.
        unbinder.unbind();
    }
}
