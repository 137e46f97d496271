/*
 * Shows the document named by the "linkurl" extra through the Google Docs viewer in a full-screen
 * WebView, with JavaScript and zoom controls enabled and followed links kept in the same view.
 */
package com.welmefen.writecontract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends Activity {

	public WebView	webView;
	
	@Override
	public final void	onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Window	mWindow = getWindow();
		// Features must be requested before setContentView, so the title removal comes first.
		mWindow.requestFeature(Window.FEATURE_NO_TITLE);
		
		mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_web_view);

    	Intent		intent = getIntent();
    	
    	String	urlString = intent.getStringExtra("linkurl");
    			
		webView = (WebView)findViewById(R.id.webview);
		webView.setWebViewClient(new LinkWebViewClient());
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setPluginState(PluginState.ON);
		
		// The extra is appended as given; a missing extra is concatenated as the text "null".
		webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + urlString);
		
	}

	/**
	 * Loads each requested URL into the same WebView instead of passing it to another app.
	 */
	public final class LinkWebViewClient extends WebViewClient {
		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {            
			view.loadUrl(url);

			return false;
		}
	}
}
