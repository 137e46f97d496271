package app.calendar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Where a PDF is saved: generate() asks the system picker for a new file under the given name; the screen's
 * onActivityResult (request code 1) puts the chosen Uri into uri, and the writer writes there.
 */
public class PdfDocument
{
	private final Activity activity;
	private final String fileName;
	public Uri uri;

	public PdfDocument(Activity activity, String fileName)
	{
		this.activity = activity;
		this.fileName = fileName;
	}

	public void generate()
	{
		Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("application/pdf");
		intent.putExtra(Intent.EXTRA_TITLE, fileName);
		activity.startActivityForResult(intent, 1);
	}
}
