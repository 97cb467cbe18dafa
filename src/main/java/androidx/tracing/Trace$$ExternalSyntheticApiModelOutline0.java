/*
 * Static helpers that forward to Service and JobService methods on WorkManager's system job and
 * foreground services, giving plain static calls for the application, its context, job completion
 * and a typed foreground start.
 */
package androidx.tracing;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.foreground.SystemForegroundService;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static Application getApplication(SystemJobService systemJobService) {
        return systemJobService.getApplication();
    }

    public static Context getApplicationContext(SystemJobService systemJobService) {
        return systemJobService.getApplicationContext();
    }

    /**
     * The needsReschedule flag goes straight to jobFinished: true asks the scheduler to run the
     * job again, false ends it.
     */
    public static void finishJob(SystemJobService systemJobService, JobParameters jobParameters, boolean needsReschedule) {
        systemJobService.jobFinished(jobParameters, needsReschedule);
    }

    /**
     * Uses the three-argument startForeground, which passes a foreground service type bitmask
     * alongside the notification id and notification.
     */
    public static void startForegroundWithType(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        systemForegroundService.startForeground(id, notification, foregroundServiceType);
    }
}
