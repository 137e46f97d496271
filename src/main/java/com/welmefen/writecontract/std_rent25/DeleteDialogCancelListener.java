package com.welmefen.writecontract.std_rent25;

import android.content.DialogInterface;

/**
 * 삭제 대화상자 취소 버튼 리스너.
 */
public final class DeleteDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * The dialog closes itself; no record, event or row changes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 취소 - 아무 동작 없음
    }
}
