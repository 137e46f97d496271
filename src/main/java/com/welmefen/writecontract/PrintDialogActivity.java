package com.welmefen.writecontract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the text document of its intent (data Uri, "text/plain") under the "title" extra and hands
 * it to the print service as a print job of that name.
 */
public class PrintDialogActivity extends Activity {

	public WebView	webView;
	public String	title;

	@Override
	public final void	onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent	intent = getIntent();
		title = intent.getStringExtra("title");
		setTitle(title);

		setContentView(R.layout.activity_web_view);

		StringBuilder	text = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				getContentResolver().openInputStream(intent.getData()), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null; ) {
				text.append(line).append('\n');
			}
		} catch (IOException e) {
			Log.e("PrintDialogActivity", "cannot read " + intent.getData(), e);
			Toast.makeText(this, "인쇄할 문서를 읽을 수 없습니다.", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		webView = (WebView)findViewById(R.id.webview);
		webView.setWebViewClient(new PrintWebViewClient());
		webView.loadDataWithBaseURL(null, "<pre>" + TextUtils.htmlEncode(text.toString()) + "</pre>", "text/html", "UTF-8", null);
	}

	public final class PrintWebViewClient extends WebViewClient {
		@Override
		public final void onPageFinished(WebView view, String url) {
			// The page is laid out now, so the print service gets the whole document.
			PrintManager	printManager = (PrintManager)getSystemService(Context.PRINT_SERVICE);
			printManager.print(title, view.createPrintDocumentAdapter(title), null);
		}
	}
}
