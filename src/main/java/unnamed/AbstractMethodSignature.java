package unnamed;

abstract class AbstractMethodSignature extends SignatureBase implements org.aspectj.lang.u7d9 {
    Class[] parameterTypes;
    Class[] exceptionTypes;

    AbstractMethodSignature(
            int modifiers,
            String name,
            Class returnType,
            Class[] parameterTypes,
            String[] parameterNames,
            Class[] exceptionTypes) {
        super(modifiers, name, returnType);
        this.parameterTypes = parameterTypes;
        this.exceptionTypes = exceptionTypes;
    }

    public Class[] ᚬ() {
        if (parameterTypes == null) {
            parameterTypes = extractTypes(3);
        }
        return parameterTypes;
    }

    public Class[] ᛐ() {
        if (exceptionTypes == null) {
            exceptionTypes = extractTypes(5);
        }
        return exceptionTypes;
    }

}
