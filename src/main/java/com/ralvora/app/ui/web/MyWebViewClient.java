/*
 * A LinearLayout that inflates mywebviewclient into itself and wraps a ProgressView and an
 * X5WebView from the Tencent SDK. Only the attribute constructor inflates the layout and calls
 * initView, so the other methods need the view to be created that way, as layout inflation does.
 * The chrome client passes load progress to setProgress, which shows the bar only while loading,
 * and sends received titles to x5webView.titleChange. Office-file callbacks from the web view go
 * to isOffices, which hands the URL to downloadByBrowser2. Callers load pages and attach a page
 * listener through the wrapper or reach the web view directly with getWebView.
 */
package com.ralvora.app.ui.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvora.app.R;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebViewClient extends LinearLayout
{
    public ValueCallback<Uri[]> uploadMessage;
    private ValueCallback<Uri> uploadFileCallback;
    public static final int REQUEST_SELECT_FILE = 100;
    public final static int FILECHOOSER_RESULTCODE = 2;
    ProgressView progressView;
    X5WebView x5webView;

    public MyWebViewClient(Context context)
    {
        super(context);
    }

    public MyWebViewClient(Context context,AttributeSet attrs)
    {
        super(context,attrs);


        LayoutInflater.from(context).inflate(R.layout.mywebviewclient, this, true);

        initView();
    }



    private void initView()
    {
        // The progress bar starts hidden and appears only once a progress value between 0 and 100
        // arrives.
        progressView = (ProgressView)findViewById(R.id.progressView);
        progressView.setVisibility(View.GONE);
        x5webView = (X5WebView)findViewById(R.id.x5webView);
        x5webView.setIsOfficeListener(new X5WebView.IsOfficeListener() {
            @Override
            public void isOffice(String urlPath, boolean background) {
                isOffices(urlPath,background);
            }
        });

        x5webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i)
            {
                super.onProgressChanged(webView, i);
                setProgress(i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s)
            {
                super.onReceivedTitle(webView, s);

                // A null check guards the title callback in case the field is not set.
                if(x5webView!=null)
                {
                    x5webView.titleChange(s);
                }
            }



        });
    }

    /**
     * Progress 0 hides the bar, 1 to 99 shows it (for example 45), and 100 or any value outside
     * that range hides it again.
     */
    public void setProgress(int progress){
        progressView.setProgress(progress);
        if(progress==0){
            progressView.setVisibility(View.GONE);
        }
        else if(progress>0&&progress<100){
            progressView.setVisibility(View.VISIBLE);
        }
        else{
            progressView.setVisibility(View.GONE);
        }
    }


    public void isOffices(String urlPath,boolean background){
        x5webView.downloadByBrowser2(urlPath,background);
    }



    
    public void loadUrl(String url)
    {
        x5webView.loadUrl(url);
    }

    public X5WebView getWebView(){
        return x5webView;
    }

    /**
     * 监听
     * @param onPageListener
     */
    public void setOnPageListener( X5WebView.OnPageListener onPageListener){
        x5webView.setOnPageListener(onPageListener);
    }

}
