/*
 * Holds independent helpers with no shared state: static methods that print "Hello" and ignore
 * their argument, a counting loop, two getters for the current time, three methods that throw a
 * wrapped exception, and a clock comparison that prints one of three messages.
 */
package com.talveria.hb.ui.timing;

import java.util.Date;

public class ClockProbe {
    public static void printHelloFourth(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] ss) {
        System.out.println("Hello");
    }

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
     * i counts from 0 to 10 and is then discarded; nothing is returned or stored.
     */
    void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    Date getUpdatedDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and becomes the cause of an unchecked
     * RuntimeException, so callers need no throws clause and can reach "Failed" through
     * getCause().
     */
    void raiseFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // The middle branch reads the clock a third time. With before=1000 and after=1000, a third
        // read of 1000 prints "Time stood still!" and a read of 1001 prints the forward message.
        if(after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
