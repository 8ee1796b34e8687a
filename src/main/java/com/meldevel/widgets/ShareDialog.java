/*
 * A bottom-anchored share sheet that turns taps on its share targets into calls on a
 * ShareDialogCallback. Construction inflates the layout, makes the context the owner activity, and
 * registers this dialog as click listener for every target. setShareCallback must be called before
 * show, because show reads the callback to decide which targets appear and onClick calls it
 * directly. Only the copy-link target closes the dialog itself.
 */
package com.meldevel.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.meldevel.R;
import com.meldevel.share.ShareAction;
import com.meldevel.beans.Shareto;
import com.meldevel.utils.ScreenUtils;
import com.meldevel.utils.ToastUtils;
import com.meldevel.utils.open.ShareDialogCallback;

public class ShareDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private View contentView;

    private ShareDialogCallback shareCallback;

    public ShareDialog(Context context) {
        super(context, R.style.dialog_style1);
        this.context=context;
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        // The context must be an Activity: any other Context fails this cast during construction.
        setOwnerActivity((Activity) context);
        Window window=getWindow();
        WindowManager.LayoutParams attributes=window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogMenu);
        window.setAttributes(attributes);
        // The layout is inflated with no parent, so its root layout params are not applied; show
        // sets the window width instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        contentView.findViewById(R.id.tv_share_wechat_session).setOnClickListener(this);
        contentView.findViewById(R.id.tv_share_wechat_timeline).setOnClickListener(this);
        contentView.findViewById(R.id.tv_share_weibo).setOnClickListener(this);
        contentView.findViewById(R.id.tv_share_qfriend).setOnClickListener(this);
        contentView.findViewById(R.id.tv_share_qzone).setOnClickListener(this);
        contentView.findViewById(R.id.tv_share_clink).setOnClickListener(this);
        contentView.findViewById(R.id.tv_share_more).setOnClickListener(this);
    }

    public void setShareCallback(ShareDialogCallback shareListener){
        this.shareCallback=shareListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_share_wechat_session:
                shareCallback.shareWechatSession();
                break;
            case R.id.tv_share_wechat_timeline:
                shareCallback.shareWechatTimeline();
                break;
            case R.id.tv_share_weibo:
                shareCallback.shareWeibo();
                break;
            case R.id.tv_share_qfriend:
                shareCallback.shareQQFriend();
                break;
            case R.id.tv_share_qzone:
                shareCallback.shareQZone();
                break;
            case R.id.tv_share_clink:
                // Copying the link needs no further screen, so the dialog closes right away, while
                // the other targets leave it open.
                shareCallback.copyLink();
                dismiss();
                break;
            case R.id.tv_share_more:
                shareCallback.shareMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // With no callback there is nothing to share: a toast appears and the dialog is not
        // displayed.
        if(shareCallback==null){
            ToastUtils.show(getOwnerActivity(),"无分享内容");
        }else{
            // The callback must be a ShareAction, since the share info and its Shareto flags are
            // read through that class. A flag of 0 hides its target and any other value shows it.
            // A null Shareto leaves every target as it was, and the "more" target has no flag.
            Shareto to =((ShareAction)shareCallback).getShareInfo().getShareto();
            if(to!=null){
                contentView.findViewById(R.id.tv_share_wechat_session).setVisibility(to.getWx_friend()==0?View.GONE:View.VISIBLE);
                contentView.findViewById(R.id.tv_share_wechat_timeline).setVisibility(to.getWx_timeline()==0?View.GONE:View.VISIBLE);
                contentView.findViewById(R.id.tv_share_qfriend).setVisibility(to.getQq_friend()==0?View.GONE:View.VISIBLE);
                contentView.findViewById(R.id.tv_share_qzone).setVisibility(to.getQq_zone()==0?View.GONE:View.VISIBLE);
                contentView.findViewById(R.id.tv_share_weibo).setVisibility(to.getSina_weibo()==0?View.GONE:View.VISIBLE);
                contentView.findViewById(R.id.tv_share_clink).setVisibility(to.getCopy_link()==0?View.GONE:View.VISIBLE);
            }
            // The full screen width from ScreenUtils is written to the window attributes after
            // super.show(), which sets the sheet's width for this display.
            super.show();
            WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
            layoutParams.width= ScreenUtils.getScreenWidth(getContext());
            getWindow().setAttributes(layoutParams);
        }
    }
}
