package com.welmefen.writecontract.std_rent25;

import android.content.DialogInterface;

/**
 * 클라이언트 대화상자 취소 버튼 리스너.
 */
public final class ClientDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * AlertDialog closes itself on this button, so nothing more is needed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 취소 - 아무 동작 없음
    }
}
