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
 * First page of the USS tour: what User Self Service is.
 * EssTourActivity's own button does the activation, so the card's button stays hidden; its close
 * icon leaves the tour.
 */
public class EssTourWelcomeFragment extends Fragment {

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
        binding.iconSecond.setImageResource(R.mipmap.ic_launcher);
        binding.labelSecond.setText("Welcome to USS");
        binding.labelFirst.setText("User Self Service puts the app in every employee's hands: each user signs in on their own phone.");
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
