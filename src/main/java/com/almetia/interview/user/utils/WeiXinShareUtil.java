package com.almetia.interview.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.almetia.interview.user.utils.mode.ShareContent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to WeChat through the opensdk: a link card with title, description and the
 * picture resource as thumbnail.
 */
public class WeiXinShareUtil {
    private static final int THUMB_SIZE = 120;

    /**
     * @param scene 0 = a friend (chat), 1 = moments
     */
    public void shareWebPage(Context context, IWXAPI api, int scene, ShareContent content) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.getInstance(context, "您还未安装微信客户端").show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = cut(content.getTitle(), 500);
        msg.description = cut(content.getContent(), 1000);
        if (content.getPicResource() != 0) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), content.getPicResource());
            if (bmp != null) {
                Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                msg.thumbData = toBytes(thumb);
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * WeChat rejects titles and descriptions over its length limits, so longer texts are cut.
     */
    private static String cut(String text, int max) {
        if (TextUtils.isEmpty(text) || text.length() <= max) {
            return text;
        }
        return text.substring(0, max);
    }

    /**
     * The thumbnail must stay under 32 KB: PNG first, JPEG at falling quality if that is larger.
     */
    private static byte[] toBytes(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        int quality = 90;
        while (out.size() > 32 * 1024 && quality > 10) {
            out.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 20;
        }
        return out.toByteArray();
    }
}
