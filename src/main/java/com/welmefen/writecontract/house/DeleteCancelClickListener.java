package com.welmefen.writecontract.house;

import android.content.DialogInterface;

//메시지 처리 클래스 - 삭제 확인창 취소
public final class DeleteCancelClickListener implements DialogInterface.OnClickListener {

	/**
	 * AlertDialog dismisses itself after a button click, so nothing else runs.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
