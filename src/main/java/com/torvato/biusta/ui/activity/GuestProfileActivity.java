/*
 * Shows the guest profile menu and sends each tap to another screen. The login and register
 * buttons open their activities, and contact opens ContactActivity. The privacy, membership, KVKK
 * and help rows each open WebViewActivity with a fixed address. The toolbar's up arrow closes the
 * screen.
 */
package com.torvato.biusta.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.GuestProfileLayoutBinding;

public class GuestProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private GuestProfileLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.guest_profile_layout);
        setSupportActionBar(binding.guestProfileToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Buttons and rows all share one click listener, and onClick routes them by view id.
        binding.guestProfileLoginButton.setOnClickListener(this);
        // A null transformation method keeps the button label from being transformed, for example
        // to all caps.
        binding.guestProfileLoginButton.setTransformationMethod(null);
        binding.guestProfileRegisterButton.setOnClickListener(this);
        binding.guestProfileRegisterButton.setTransformationMethod(null);
        binding.privacyOfUseLayout.setOnClickListener(this);
        binding.memberOfUseLayout.setOnClickListener(this);
        binding.kvkkOfUseLayout.setOnClickListener(this);
        binding.askedQuestionsLayout.setOnClickListener(this);
        binding.contactLayout.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow turned on in onCreate finishes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.guestProfileLoginButton:
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                break;
            case R.id.guestProfileRegisterButton:
                startActivity(new Intent(getApplicationContext(), SignupActivity.class));
                break;
            case R.id.privacyOfUseLayout:
                // Each legal or help row maps to one fixed address that is passed straight to
                // startWebView.
                startWebView("https://site.example/#/privacy");
                break;
            case R.id.memberOfUseLayout:
                startWebView("https://www.site.example/#/user-agreement");
                break;
            case R.id.kvkkOfUseLayout:
                startWebView("https://site.example/#/kvkk");
                break;
            case R.id.askedQuestionsLayout:
                startWebView("https://site.example/#/webview-help");
                break;

            case R.id.contactLayout:
                // Contact opens its own activity instead of a web page.
                startActivity(new Intent(getApplicationContext(), ContactActivity.class));
                break;
        }
    }

    /**
     * Passes the address as the string extra "weblink", so the receiving activity has to read that
     * same key.
     */
    private void startWebView(String url){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("weblink", url);
        startActivity(intent);
    }
}
