/*
 * Keeps one shared fixed-size thread pool, reached through getInstance, and hands tasks to it or
 * takes queued ones back out. The constructor builds the pool, and execute builds a new one if the
 * field has been set to null. Threads come from NamedThreadFactory, which numbers them per factory
 * and makes them non-daemon at a fixed priority.
 */
package app.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    public long keepAliveTime = 1L;
    public TimeUnit keepAliveUnit = TimeUnit.HOURS;
    /**
     * Example: 4 processors give 9 core threads. Because the maximum equals the core size and the
     * queue is unbounded, extra tasks wait in the queue instead of adding threads.
     */
    public int   corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public int  maximumPoolSize = corePoolSize;
    public ThreadPoolExecutor executor;
    public  static ThreadPoolManager instance;



    public ThreadPoolManager() {
        // With AbortPolicy, execute throws RejectedExecutionException when the pool refuses a
        // task, for example after shutdown.
        executor = new ThreadPoolExecutor(corePoolSize,maximumPoolSize,keepAliveTime,keepAliveUnit,new LinkedBlockingQueue<>(),new NamedThreadFactory(5,"demo-pool-"),new ThreadPoolExecutor.AbortPolicy());
    }
    public static ThreadPoolManager getInstance(){
        // The check is repeated inside the lock so that two threads which both pass the first
        // check do not each build a manager.
        if (instance==null){
            synchronized (ThreadPoolManager.class){
                if (instance==null){
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;

    }
    public static class NamedThreadFactory implements ThreadFactory{

        public  static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;
        public final int priority;

        public NamedThreadFactory(int priority, String name){

            this.priority = priority;
            group = Thread.currentThread().getThreadGroup();
            // poolNumber is shared by all factories. With the name demo-pool-, the first factory
            // names its threads demo-pool-1-thread-1, demo-pool-1-thread-2 and so on, and the
            // second factory starts at demo-pool-2-thread-1.
            namePrefix = name+poolNumber.getAndIncrement()+"-thread-";
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // A stack size of 0 leaves the size to the platform. A new thread inherits daemon
            // status from the thread that creates it, so the status is reset below.
            Thread t = new Thread(group,r,namePrefix+threadNumber.getAndIncrement(),0);
            if (t.isDaemon()){
                t.setDaemon(false);
            }
            t.setPriority(priority);
            return t;
        }
    }

    /**
     * 移除任务
     * @param command Runnable
     */
    public void remove(Runnable command){
        if (null!=command){
            // ThreadPoolExecutor.remove drops a task only while it is still waiting in the queue;
            // a task that is already running is not affected.
            executor.remove(command);
        }
    }

    /*
     *  启动线程
     */
    public void execute(Runnable command){
        if (executor==null){
            executor = new ThreadPoolExecutor(
                    corePoolSize,
                    maximumPoolSize,
                    keepAliveTime,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new NamedThreadFactory(5, "demo-pool-"),
                    new ThreadPoolExecutor.AbortPolicy());
        }
        if(null != command) {
            executor.execute(command);
        }
    }


}
