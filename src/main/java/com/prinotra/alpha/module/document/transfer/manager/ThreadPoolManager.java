/*
 * Routes transfer tasks into two separate fixed pools, one for uploads and one for downloads, so
 * each kind runs at most three at a time without holding up the other. Callers hand tasks to
 * execute and take queued ones back with remove, and the count getters read the live pool state.
 * When a pool is full, the task goes to MyRejectPolicy, which only shows a toast.
 */
package com.prinotra.alpha.module.document.transfer.manager;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.transfer.task.TransferTask;
import com.prinotra.alpha.module.document.transfer.task.UploadTask;
import com.prinotra.architecture.util.ToastUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
* 线程池管理器, 保证上传 和下载 都只有三条线程
* */
public class ThreadPoolManager {
    /**
     * Created eagerly when the class loads, so both pools exist before the first task arrives.
     */
    private static ThreadPoolManager mInstance = new ThreadPoolManager();

    public static ThreadPoolManager getInstance() {
        return mInstance;
    }

    /**
     * 这里设计成两个线程池, 上传和下载
     * */
    private ThreadPoolExecutor uploadExecutor;
    private ThreadPoolExecutor downloadExecutor;

    //核心线程数量大小
    private static final int corePoolSize = 3;
    //线程池最大容纳线程数
    private static final int maximumPoolSize = 3;
    //线程池维护线程所允许的空闲时间
    private static final long keepAliveTime = 10;

    /**
     * Core and maximum are both three and core timeout is left off, so the pools never grow past
     * three threads and the ten-minute keep-alive retires none. Each queue holds 500 tasks, so a
     * 504th task submitted while three run and 500 wait is rejected.
     */
    private ThreadPoolManager() {

        /**
         * corePoolSize 线程池核心线程数
         * maximumPoolSize 线程池最大数
         * keepAliveTime 线程池超过核心数之外的空闲线程存活时间
         * unit 时间单位
         * workQueue 任务队列
         * threadFactory 线程工厂
         * handler 任务被拒绝时的处理策略 MyRejectPolicy
         * */
        uploadExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.MINUTES,
                new LinkedBlockingQueue<Runnable>(500), Executors.defaultThreadFactory(), new MyRejectPolicy());

        downloadExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.MINUTES,
                new LinkedBlockingQueue<Runnable>(500), Executors.defaultThreadFactory(), new MyRejectPolicy());
    }

    /**
     * 加入上传或下载任务
     */
    public void execute(TransferTask transferTask) {
        if (transferTask == null) {
            return;
        }

        // Any task that is not an UploadTask goes to the download pool.
        if (transferTask instanceof UploadTask) {
            uploadExecutor.execute(transferTask);
        } else {
            //下载
            downloadExecutor.execute(transferTask);
        }
    }

    /**
     * 移除上传或下载任务
     */
    public void remove(TransferTask transferTask) {
        if (transferTask == null) {
            return;
        }

        if (transferTask instanceof UploadTask) {
            // ThreadPoolExecutor.remove only drops a task still waiting in the queue; a task
            // already running is not stopped.
            uploadExecutor.remove(transferTask);
        } else {
            //下载
            downloadExecutor.remove(transferTask);
        }
    }

    /**
     * 获取线程池总活动线程数
     */
    public int getAliveTaskCount() {
        // getActiveCount is an approximate count of threads running tasks, so this sum can lag
        // behind tasks that were just submitted.
        return uploadExecutor.getActiveCount() + downloadExecutor.getActiveCount();
    }

    /**
     * 获取线程池排队线程数
     */
    public int getQueueTaskCount() {
        return uploadExecutor.getQueue().size() + downloadExecutor.getQueue().size();
    }

    /**
     * 获取线程池总活动上传线程数
     */
    public int getUploadAliveTaskCount() {
        return uploadExecutor.getActiveCount();
    }

    /**
     * 获取线程池总活动下载线程数
     */
    public int getDownloadAliveTaskCount() {
        return downloadExecutor.getActiveCount();
    }


    /**
     * The rejected task is neither run nor retried; the user only sees the toast.
     */
    public static class MyRejectPolicy implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            ToastUtils.showToast(BaseApplication.getApplication(), "超出最大任务数");
        }
    }
}
