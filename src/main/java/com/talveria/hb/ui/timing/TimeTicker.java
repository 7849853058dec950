/*
 * Collects console helpers with no fields: three static methods print "Hello", three loops count
 * to ten, and six clock checks share one logic. Each check reads System.currentTimeMillis twice,
 * reads it a third time in the middle branch, and prints one line.
 */
package com.talveria.hb.ui.timing;

public class TimeTicker {
    /**
     * The String[] argument is never read, so null or an empty array prints the same line.
     */
    public static void printHelloFirst(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The first branch compares the two saved reads, while the second compares a fresh read with
     * before only; after plays no part past the first test.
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

    /**
     * Example: before=2000 and after=2001 skip the first branch; a third read of 2001 differs from
     * 2000, so the forward message prints.
     */
    void checkClockDriftThird() {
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

    void checkClockDriftFourth() {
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
     * The counter goes from 0 to 10 and is discarded, so the method returns nothing and changes no
     * state.
     */
    void idleLoopThird() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    void checkClockDriftFifth() {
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

    void idleLoopSecond() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    /**
     * The "stood still" branch needs the third read to fall in the same millisecond as before,
     * which happens often because currentTimeMillis has millisecond or coarser granularity.
     */
    void checkClockDriftSixth() {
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

    void idleLoopFirst() {
        int i = 0;
        while(i < 10) {
            i++;
        }
    }

    /**
     * None of the six checks returns a value or changes state, so the order they are called in
     * affects only the order of printed lines.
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
}
