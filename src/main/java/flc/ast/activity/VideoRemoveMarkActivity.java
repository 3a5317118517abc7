/*
 * Pulls a video address out of a pasted share text and opens it in a preview screen. On confirm, a
 * regex extracts the first link, and the first entry in UrlParsers.PARSERS that matches it becomes
 * mParser. LinkUtil.resolveUrl then resolves the link on an IO thread, and the result is loaded
 * into the web view. The web view's HTML callback passes the page to mParser, and its result
 * reaches onParseResult on the UI thread. There the dialog is closed and either the preview opens
 * or a failure toast is shown.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.d_2;
import com.tmg.yang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoRemoveMarkBinding;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.UrlParser;
import parser.UrlParserInfo;
import parser.UrlParsers;

import callback.ParseCallback;

import result.ParseResult;

import matcher.ParserMatcher;

import link.LinkUtil;

import stark.common.basic.utils.FastClickUtil;

public class VideoRemoveMarkActivity extends BaseAc<ActivityVideoRemoveMarkBinding> {

    /**
     * Replaced on every confirm tap and read by the web view's HTML callback. While it is null,
     * the callback returns false without parsing.
     */
    private UrlParser mParser;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.tvExtractConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        // Hands the loaded page to the parser picked for the entered link
        mDataBinding.webView.setHtmlCallback(html -> mParser != null && mParser.parse(html, new ParseCallback() {
            @Override
            public void onResult(ParseResult result) {
                // runOnUiThread makes the result handling, which touches the dialog and starts
                // activities, run on the UI thread whichever thread the parser reports from.
                runOnUiThread(() -> {
                    d_2.a(result);
                    onParseResult(result);
                });
            }
        }));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvExtractConfirm) {
            String shortLinkAddress = mDataBinding.etExtractContent.getText().toString();
            // Empty input stops here, before any dialog is shown.
            if (TextUtils.isEmpty(shortLinkAddress)) {
                ToastUtils.showShort(R.string.please_input_link_address_tips);
                return;
            }
            // The dialog is closed only in onParseResult, which each later path calls: no matching
            // parser, a resolve error, or a parse result.
            showDialog("视频提取中...");
            // Requires an http, ftp or https scheme, a host name ending in a 2-to-6-letter suffix
            // or a dotted IPv4 address, an optional port and an optional path. A space is not in
            // the path class, so a link followed by more words ends at the space, and find() keeps
            // only the link.
            String regex = "((http|ftp|https)://)(([a-zA-Z0-9._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9&%_./-~-]*)?";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(shortLinkAddress);
            String url;
            if (matcher.find()) {
                url = matcher.group();
            } else {
                // Text with no link still goes through parser matching, as an empty string.
                url = "";
            }
            d_2.a("短链接：" + url);
            ParserMatcher parserMatcher = new ParserMatcher(ParserMatcher.SUBDOMAINS);
            UrlParser parser = null;
            // The first matching entry wins, so the order of UrlParsers.PARSERS decides ties.
            for (UrlParserInfo parserInfo : UrlParsers.PARSERS) {
                if (parserMatcher.matches(url, parserInfo)) {
                    parser = parserInfo.parser;
                    break;
                }
            }
            mParser = parser;
            if (parser == null) {
                onParseResult(null);
                return;
            }
            // The container is kept across taps, so clear() drops the work of an earlier tap.
            mCompositeDisposable.clear();
            // resolveUrl runs on the IO scheduler; subscribeOn applies upstream wherever it is
            // placed. observeOn delivers the resolved address to loadPageUrl on the main thread.
            mCompositeDisposable.add(Flowable.create((FlowableEmitter<String> emitter) -> {
                        emitter.onNext(LinkUtil.resolveUrl(url));
                        emitter.onComplete();
                    }, BackpressureStrategy.BUFFER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::loadPageUrl, throwable -> onParseResult(null)));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_remove_mark;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending resolve, so loadPageUrl is not called after the screen is
        // destroyed.
        mCompositeDisposable.dispose();
    }

    /**
     * Loading the page is what later triggers the HTML callback set in initView.
     */
    private void loadPageUrl(String url) {
        mDataBinding.webView.loadUrl(url);
    }

    /** Opens the preview with the video address found, or tells that no video was found. */
    private void onParseResult(ParseResult result) {
        dismissDialog();
        // A missing result and a result without a video address are both shown as failure.
        if (result == null || TextUtils.isEmpty(result.videoUrl)) {
            ToastUtils.showShort(R.string.video_parse_failure_tips);
        } else {
            VideoRemovePreviewActivity.start(mContext, result.videoUrl);
        }
    }
}
