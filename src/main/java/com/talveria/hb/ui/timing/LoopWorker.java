/*
 * Provides stateless helpers: three static methods print "Hello" and ignore their argument, one
 * method throws a wrapped exception, two getters return the current time, one check compares clock
 * reads, and five loops count to ten.
 */
package com.talveria.hb.ui.timing;

import java.util.Date;

public class LoopWorker {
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
     * The checked Exception is wrapped as the cause of a RuntimeException, so callers need not
     * declare it.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both date getters return the moment of the call, so whichever is called later holds the
     * later time, whatever the names suggest.
     */
    Date getCloseDate() {
        return new Date();
    }

    Date getOpenDate() {
        return new Date();
    }

    void checkClockDrift() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // Only the first test uses after; the second compares a third read with before, so
        // before=100, after=100 and a third read of 101 prints the forward message.
        if(after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each loop ends after ten increments with i at 10, and i is local, so calls leave no trace.
     */
    void idleLoopFirst() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    void idleLoopFifth() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    void idleLoopFourth() {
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

    void idleLoopThird() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }
}
