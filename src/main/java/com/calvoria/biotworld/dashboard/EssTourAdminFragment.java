package com.calvoria.biotworld.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.EssTourActivity;
import com.calvoria.biotworld.binding.CardBinding;

/**
 * Third page of the USS tour: what the admin gets.
 * EssTourActivity's own button does the activation, so the card's button stays hidden; its close
 * icon leaves the tour.
 */
public class EssTourAdminFragment extends Fragment {

    CardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ess_tour, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // iconSecond is imgWhiteSpace, labelSecond tvTitle, labelFirst tvDetails.
        binding.iconSecond.setImageResource(R.drawable.ic_faq_policies);
        binding.labelSecond.setText("For you");
        binding.labelFirst.setText("Every application reaches you for sanction, and you approve or reject it from the app. Your policies decide what users may apply for.");
        binding.rippleButton.setVisibility(View.GONE);
        binding.iconFirst.setImageResource(R.drawable.ic_close_padding);
        binding.iconFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EssTourActivity) requireActivity()).goBack();
            }
        });
    }
}
