/*
 * Around closure for AspectJ: the runtime calls run, which forwards to the subclass's execute, and
 * invoke links this closure to its join point with the given flags. The constructor passes the
 * same argument array to AroundClosure and keeps it in args.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕通知的闭包：proceed() 时执行原方法体。参数数组最后一项是连接点
 */
public abstract class BaseInvoker extends AroundClosure {
    protected Object[] args;

    public BaseInvoker(Object[] args) {
        super(args);
        this.args = args;
    }

    public abstract Object execute(Object[] args) throws Throwable;

    @Override
    public Object run(Object[] args) throws Throwable {
        return execute(args);
    }

    public ProceedingJoinPoint invoke(int flags) {
        return linkClosureAndJoinPoint(flags);
    }
}
