package com.torvato.biusta.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.ActivityWebViewLayoutBinding;

/**
 * Shows the page passed in the "weblink" extra. The keys "terms3", "terms4" and "terms5" are not
 * addresses: they name the consent texts shipped in assets.
 */
public class WebViewActivity extends AppCompatActivity {

    private ActivityWebViewLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_layout);
        setSupportActionBar(binding.webViewToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String weblink = getIntent().getStringExtra("weblink");
        switch (weblink) {
            case "terms3":
            case "terms4":
            case "terms5":
                weblink = "file:///android_asset/" + weblink + ".html";
                break;
        }
        // The site pages are script-built routes ("#/privacy"), so scripts and DOM storage are
        // needed. The client keeps links inside this screen instead of opening a browser.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(weblink);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
