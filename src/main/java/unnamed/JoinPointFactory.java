/*
 * Wraps AspectJ's runtime Factory to build what a woven join point needs: a method signature, its
 * static part and, on each call, the join point carrying self, target and arguments. onClickPart
 * combines these steps for a listener's onClick(View).
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 织入代码用的连接点工厂（AspectJ Factory）
 */
public class JoinPointFactory {
    private final Factory factory;

    /**
     * fileName and lexicalClass become the source location recorded in every static part this
     * factory makes.
     */
    public JoinPointFactory(String fileName, Class<?> lexicalClass) {
        factory = new Factory(fileName, lexicalClass);
    }

    public MethodSignature makeMethodSignature(String modifiers, String methodName, String declaringType, String paramTypes,
                                               String paramNames, String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public JoinPoint.StaticPart makeStaticPart(String kind, Signature signature, int line) {
        return factory.makeSJP(kind, signature, line);
    }

    /**
     * Form for a single argument; the array form below covers methods with several arguments.
     */
    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object self, Object target, Object arg) {
        return Factory.makeJP(staticPart, self, target, arg);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object self, Object target, Object[] args) {
        return Factory.makeJP(staticPart, self, target, args);
    }

    /** The static part of a woven click listener's onClick(View) execution. */
    public static JoinPoint.StaticPart onClickPart(String fileName, Class<?> listener) {
        // A new factory per call, so the static part records the given file and listener class as
        // its location.
        JoinPointFactory factory = new JoinPointFactory(fileName, listener);
        // Describes a void onClick taking one android.view.View parameter named view, declared on
        // the listener class and throwing nothing.
        return factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", listener.getName(),
                "android.view.View", "view", "", "void"), 0);
    }
}
