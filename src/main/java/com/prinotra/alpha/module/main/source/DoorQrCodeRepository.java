/*
 * Fetches the door QR code from the QR code API service and turns it into a ready-to-draw
 * Drawable. The response is first unwrapped into a QrCodeEntity. Its Base64 text is then stripped
 * of its header, decoded to bytes, decoded to a Bitmap and scaled to a square whose side is the
 * door_qrcode_width dimension.
 */
package com.prinotra.alpha.module.main.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.model.QrCodeEntity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.utils.Base64Utils;
import com.prinotra.architecture.util.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class DoorQrCodeRepository implements DoorQrCodeDataSource {

    @Override
    public Observable<Drawable> getQrCodeData(Context context) {
        // No scheduler is set here, so the caller decides which thread runs the request and the
        // decoding.
        return RetrofitServiceFactory
                .getQrCodeApiService()
                .getDoorQrCodeData()
                .map(new ResEntitySimpleFunction<QrCodeEntity>())
                .map(new Function<QrCodeEntity, Drawable>() {
                    @Override
                    public Drawable apply(QrCodeEntity qrCodeEntity) throws Exception {
                        byte[] img = Base64.decode(Base64Utils.removeHeader(qrCodeEntity.codeBase64), Base64.DEFAULT);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        int doorQrCodeWidth = context.getResources().getDimensionPixelSize(com.prinotra.alpha.R.dimen.door_qrcode_width);
                        options.outHeight=options.outWidth=doorQrCodeWidth;
                        Bitmap icon = BitmapFactory.decodeByteArray(img, 0, img.length,options);
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // so scaling is only attempted on a decoded bitmap.
                        if (icon != null) {
                            icon = Bitmap.createScaledBitmap(icon, doorQrCodeWidth, doorQrCodeWidth, true);
                        }
                        Drawable qrDrawable = new BitmapDrawable(context.getResources(), icon);
                        // Bounds are set to the intrinsic size so the drawable has a non-empty
                        // rectangle when drawn directly or set as a compound drawable.
                        qrDrawable.setBounds(0, 0, qrDrawable.getIntrinsicWidth(), qrDrawable.getIntrinsicHeight());
                        return qrDrawable;
                    }
                });

    }
}
