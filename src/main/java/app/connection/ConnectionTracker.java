/*
 * Binds and unbinds Android services and records, in boundConnections, each plain
 * ServiceConnection whose bind succeeded so that unbind can find it later. bindWith refuses a
 * component whose package is flagged as stopped, records the connection before binding, and drops
 * the record if binding returns false or throws. When an executor is given on API level 29 or
 * later, binding goes through the executor variant. WrappedConnection instances are bound and
 * unbound directly, with no record. getInstance lazily creates one shared tracker under a lock.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import a1.BindCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.common.base.Preconditions;
import j3.WrappedConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import s3.PackageHelper;

public final class ConnectionTracker {

	public static final Object lock = new Object();

	public static volatile ConnectionTracker instance;

	public final ConcurrentHashMap boundConnections = new ConcurrentHashMap<>();

	/**
	 * Exceptions from unbinding a connection that is not bound are swallowed, so calling this
	 * twice for the same connection is harmless.
	 */
	public final void unbind(Context context, ServiceConnection connection) {
		if (!(connection instanceof WrappedConnection) && this.boundConnections.containsKey(connection)) {
			try {
				try {
					context.unbindService(((ServiceConnection) this.boundConnections.get(connection)));
				} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
				}
			} finally {
				// Removing the record in finally clears it even if unbindService throws something
				// the inner catch does not handle.
				this.boundConnections.remove(connection);
			}
		} else {
			try {
				context.unbindService(connection);
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
			}
		}
	}

	public final boolean bindWith(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
		boolean result = false;
		ComponentName component = intent.getComponent();
		if (component != null) {
			String packageName = component.getPackageName();
			"com.google.android.gms".equals(packageName);
			// An unknown package throws NameNotFoundException, which is ignored, so the stopped
			// check is skipped and binding is still attempted.
			try {
				// 0x200000 is ApplicationInfo.FLAG_STOPPED
				if ((PackageHelper.of(context).getApplicationInfo(0, packageName).flags & 0x200000) != 0) {
					Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
					return false;
				}
			} catch (PackageManager.NameNotFoundException ignored) {
			}
		}
		// Only connections that are not WrappedConnection are recorded; putIfAbsent maps each one
		// to itself.
		if (!(connection instanceof WrappedConnection)) {
			ServiceConnection existing = (ServiceConnection) this.boundConnections.putIfAbsent(connection, connection);
			if ((existing != null) && (connection != existing)) {
				String action = intent.getAction();
				Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, action));
			}
			try {
				// The executor overload is used only on API level 29 or later and only with a
				// non-null executor; otherwise the flags go to Context.bindService.
				if (Build.VERSION.SDK_INT >= 29 && executor != null) {
					result = BindCompat.bindService(flags, context, intent, connection, executor);
				} else {
					result = context.bindService(intent, connection, flags);
				}
			} finally {
				// This runs even when the bind call throws. remove(key, value) drops the entry
				// only while it still maps to this connection.
				if (!result) {
					this.boundConnections.remove(connection, connection);
				}
			}
		} else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
			result = BindCompat.bindService(flags, context, intent, connection, executor);
		} else {
			result = context.bindService(intent, connection, flags);
		}
		return result;
	}

	/**
	 * Double-checked locking: the volatile field lets callers skip the lock once the tracker
	 * exists, and the second check under lock stops two threads from each creating one.
	 */
	public static ConnectionTracker getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ConnectionTracker();
				}
			}
		}
		ConnectionTracker tracker = instance;
		Preconditions.checkNotNull(tracker);
		return tracker;
	}

	@ResultIgnorabilityUnspecified
	public final boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
		// Uses the context's class name as the caller name and passes no executor, so this path
		// uses Context.bindService.
		return bindWith(context, context.getClass().getName(), intent, connection, flags, null);
	}
}
