package org.syleno.fan.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import org.syleno.fan.R;
import org.syleno.fan.databinding.UserActivityBinding;
import org.syleno.fan.model2.UserInfoPresenter;

/**
 * The user's own page: the account details the server keeps for this device, to edit and send.
 */
public class DescriptionActivity extends Activity {
    private UserInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_user);
        presenter = new UserInfoPresenter(this);
        binding.setViewModel(presenter);
        presenter.loadUserDetail();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
