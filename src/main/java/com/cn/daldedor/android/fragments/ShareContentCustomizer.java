/*
 * Fills in ShareSDK share parameters for each target platform when a share starts from
 * MineFragment, using the link and image URLs given at construction. onShare compares the platform
 * name in turn with the NAME constants of QQ, Qzone, WeChat, WeChat Moments and Sina Weibo. Each
 * branch sets its own mix of text, title and links, and any other platform keeps its parameters
 * unchanged.
 */
package com.cn.daldedor.android.fragments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

class ShareContentCustomizer implements ShareContentCustomizeCallback
{
    final MineFragment mineFragment;
    private final String shareUrl;
    private final String imageUrl;

    ShareContentCustomizer(MineFragment mineFragment, String shareUrl, String imageUrl) {
        this.mineFragment = mineFragment;
        this.shareUrl = shareUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare)
    {
        // QQ gets no image here; only the Qzone and Sina Weibo branches use imageUrl.
        if(QQ.NAME.equals(platform.getName()))
        {
            paramsToShare.setText("点击注册成为会员");
            paramsToShare.setTitle("我正在用星河应用，你也来看一下吧！");
            paramsToShare.setTitleUrl(shareUrl);
        }
        else if(QZone.NAME.equals(platform.getName()))
        {
            paramsToShare.setText("我正在用星河应用，你也来看一下吧！");
            paramsToShare.setTitle("欢迎使用星河");
            paramsToShare.setTitleUrl(shareUrl); // 标题的超链接
            paramsToShare.setSiteUrl(shareUrl);
            paramsToShare.setImageUrl(imageUrl);
            paramsToShare.setSite("qq空间专用");
            paramsToShare.setComment("联合养老，孝行天下");
        }
        else if(Wechat.NAME.equals(platform.getName()))
        {
            //webPage
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            paramsToShare.setText("我正在用星河应用，你也来看一下吧！");
            paramsToShare.setTitle("联合养老，孝行天下");
            paramsToShare.setUrl(shareUrl);
        }
        else if(WechatMoments.NAME.equals(platform.getName()))
        {
            // Unlike the WeChat branch, no share type is set here, so Moments uses whatever type
            // paramsToShare already carries.
            paramsToShare.setText("我正在用星河应用，你也来看一下吧！");
            paramsToShare.setTitle("联合养老，孝行天下");
            paramsToShare.setUrl(shareUrl);
        }
        else if(SinaWeibo.NAME.equals(platform.getName()))
        {
            // Sina Weibo gets no title, and the link is also appended to the text so it appears in
            // the post body.
            paramsToShare.setUrl(shareUrl);
            paramsToShare.setText("我正在用星河应用，你也来看一下吧！" + shareUrl);
            paramsToShare.setImageUrl(imageUrl);
        }
    }
}
