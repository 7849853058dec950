/*
 * Collects console and timing helpers with no fields: three static methods print "Hello" and never
 * read their array, three loops count to ten, four methods throw a RuntimeException wrapping a
 * checked Exception, and two checks compare clock reads and print one of three lines.
 */
package com.talveria.hb.ui.timing;

public class GreetingHelper {
    public static void printHelloThird(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFirst(String[] ss) {
        System.out.println("Hello");
    }

    void idleLoopSecond() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    /**
     * Each call builds a fresh Exception and wraps it, so every throw has its own stack trace
     * pointing into the method that raised it.
     */
    void raiseFailureThird() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException(Throwable) constructor sets the message to the cause's toString(), here
     * "java.lang.Exception: Failed".
     */
    void raiseFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has a fixed bound of 10 and takes no input, so its running time does not depend on
     * any caller.
     */
    void idleLoopThird() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    void idleLoopFirst() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    /**
     * Example: before=500 and after=501 skip the first branch; a third read of 501 differs from
     * 500, so "Ok, time still moving forward" prints.
     */
    void checkClockDriftFirst() {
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
     * Same three branches as checkClockDriftFirst; output goes to System.out and nothing is
     * returned.
     */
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
}
