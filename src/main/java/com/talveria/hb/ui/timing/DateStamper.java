/*
 * Groups unrelated helpers that share no state: three static methods printing "Hello" whatever
 * their argument, two loops that count to ten, four getters that each return a Date for the moment
 * of the call, a method that throws a wrapped exception, and two clock checks.
 */
package com.talveria.hb.ui.timing;

import java.util.Date;

public class DateStamper {
    public static void printHelloThird(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFirst(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * i reaches 10 after ten increments and is then dropped, so the method has no visible effect
     * beyond the time spent.
     */
    void idleLoopFirst() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    void idleLoopSecond() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    void checkClockDriftFirst() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // after can only be below before if the wall clock was set back between the two reads,
        // since currentTimeMillis follows system time.
        if(after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSecond() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if(after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date, so start, mid, end and expiry values taken one after another
     * can differ by the time elapsed between calls.
     */
    Date getEndDate() {
        return new Date();
    }

    Date getMidDate() {
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }

    /**
     * The RuntimeException carries the "Failed" exception as its cause, and its message is that
     * cause's toString().
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        return new Date();
    }
}
