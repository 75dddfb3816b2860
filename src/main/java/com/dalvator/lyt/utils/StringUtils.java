/*
 * Uses reflection on an object's own declared fields and the public getters and setters named
 * "get"/"set" plus the field name with its first letter upper-cased. dispose reads the String,
 * Integer, Boolean and Date fields into a list of strings and fills null Integer, Boolean and Date
 * fields with defaults through their setters. getKeyList yields the same capitalized names that
 * getValue expects as its key, so the two can be used together to read every field by name.
 */
package com.dalvator.lyt.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class StringUtils {

    /**
     * Looks only at fields declared on the runtime class itself, not inherited ones, and the list
     * follows the order getDeclaredFields returns; fields of any other type, including primitives,
     * add nothing.
     */
    public static List<String> dispose(Object o) {
        final Class<?> aClass = o.getClass();
        final Field[] declaredFields = aClass.getDeclaredFields();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < declaredFields.length; i++) {
            try {
                String aName = declaredFields[i].getName();
                // Builds the accessor suffix, e.g. field "userName" becomes "UserName", giving
                // "getUserName" and "setUserName".
                String name = aName.substring(0, 1).toUpperCase() + aName.substring(1);
                // For a plain class type this string is "class " plus the full name; a primitive
                // int gives "int", so it matches none of the checks below.
                String type = declaredFields[i].getGenericType().toString();
                if (type.equals("class java.lang.String")) {
                    Method m = o.getClass().getMethod("get" + name);
                    // A null String is added as a null element, unlike the other types, where null
                    // becomes the text "null".
                    String value = (String) m.invoke(o);
                    list.add(value);
                    // The value is added before the setter lookup, so a missing setter still
                    // leaves the value in the list.
                    Method m2 = o.getClass().getMethod("set" + name, String.class);
                    m2.invoke(o, value);
                }
                if (type.equals("class java.lang.Integer")) {
                    Method m = o.getClass().getMethod("get" + name);
                    Integer value = (Integer) m.invoke(o);
                    // Concatenation turns a null Integer into "null", which is added before the
                    // setter below replaces it with 1.
                    list.add(value + "");
                    if (value == null) {
                        Method m2 = o.getClass().getMethod("set" + name, Integer.class);
                        m2.invoke(o, 1);
                    }
                }
                if (type.equals("class java.lang.Boolean")) {
                    Method m = o.getClass().getMethod("get" + name);
                    Boolean value = (Boolean) m.invoke(o);
                    list.add(value + "");
                    if (value == null) {
                        Method m2 = o.getClass().getMethod("set" + name, Boolean.class);
                        m2.invoke(o, false);
                    }
                }
                if (type.equals("class java.util.Date")) {
                    Method m = o.getClass().getMethod("get" + name);
                    Date value = (Date) m.invoke(o);
                    list.add(value + "");
                    if (value == null) {
                        Method m2 = o.getClass().getMethod("set" + name, Date.class);
                        m2.invoke(o, new Date());
                    }
                }
            } catch (NoSuchMethodException e) {
                // A failure for one field is printed and the loop goes on to the next field, so
                // the list can be shorter than the number of matching fields.
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns each declared field name with its first letter upper-cased, the form getValue takes
     * as key; Observable.from with no scheduler emits on the calling thread, so the list is full
     * before it is returned.
     */
    public static List<String> getKeyList(Object obj) {
        final Class<?> aClass = obj.getClass();
        final Field[] declaredFields = aClass.getDeclaredFields();
        final List<String> list = new ArrayList<>();
        Observable.from(declaredFields).subscribe(new Action1<Field>() {
            @Override
            public void call(Field field) {
                String aName = field.getName();
                String name = aName.substring(0, 1).toUpperCase() + aName.substring(1);
                list.add(name);
            }
        });
        return list;
    }

    /**
     * Calls "get" plus key, so key must already be capitalized, e.g. "UserName"; returns null when
     * the getter returns null and "" when the lookup or call fails.
     */
    public static String getValue(Object obj, String key) {
        try {
            Method m = obj.getClass().getMethod("get" + key);
            Object value = m.invoke(obj);
            return value == null ? null : value.toString();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return "";
    }
}
