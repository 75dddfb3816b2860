// Stand-in for the event bus library's EventBus: an in-process bus keyed by event type and tag.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {

    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";

    private static EventBus sDefault;

    // 键为 事件类型 + "#" + tag
    private final Map<String, List<Subscription>> mSubscriptions = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsyncPool = Executors.newCachedThreadPool();

    public static synchronized EventBus getDefault() {
        if (sDefault == null) {
            sDefault = new EventBus();
        }
        return sDefault;
    }

    /**
     * 扫描订阅者及其父类（java./android. 类除外）中带 @Subscriber、只有一个参数的方法
     */
    public synchronized void register(Object subscriber) {
        // 子类重写的方法只登记一次
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || !seen.add(method.getName() + "(" + method.getParameterTypes()[0].getName() + ")")) {
                    continue;
                }
                method.setAccessible(true);
                String key = key(method.getParameterTypes()[0], annotation.tag());
                List<Subscription> list = mSubscriptions.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    mSubscriptions.put(key, list);
                }
                // 重复注册不重复添加
                boolean exists = false;
                for (Subscription s : list) {
                    if (s.target == subscriber && s.method.equals(method)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    list.add(new Subscription(subscriber, method, annotation.mode()));
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (List<Subscription> list : mSubscriptions.values()) {
            Iterator<Subscription> it = list.iterator();
            while (it.hasNext()) {
                Subscription s = it.next();
                if (s.target == subscriber) {
                    s.active = false;
                    it.remove();
                }
            }
        }
    }

    /**
     * 投递给事件类型、其父类和接口的订阅者（默认 tag）
     */
    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Class<?> type : eventTypes(event.getClass())) {
                List<Subscription> list = mSubscriptions.get(key(type, DEFAULT_TAG));
                if (list != null) {
                    targets.addAll(list);
                }
            }
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                // 投递前已注销的订阅者不再接收
                if (s.active) {
                    invoke(s, event);
                }
            }
        };
        switch (s.mode) {
            case POST:
                call.run();
                break;
            case ASYNC:
                mAsyncPool.execute(call);
                break;
            default:
                mMainHandler.post(call);
                break;
        }
    }

    private static void invoke(Subscription s, Object event) {
        try {
            s.method.invoke(s.target, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "subscriber " + s.method + " threw", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + s.method, e);
        }
    }

    private static Set<Class<?>> eventTypes(Class<?> type) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            types.add(c);
            addInterfaces(c, types);
        }
        return types;
    }

    private static void addInterfaces(Class<?> c, Set<Class<?>> types) {
        for (Class<?> i : c.getInterfaces()) {
            if (types.add(i)) {
                addInterfaces(i, types);
            }
        }
    }

    private static boolean isSystemClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static String key(Class<?> type, String tag) {
        return type.getName() + "#" + tag;
    }

    private static class Subscription {
        final Object target;
        final Method method;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object target, Method method, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.mode = mode;
        }
    }
}
