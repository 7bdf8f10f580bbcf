/*
 * Builds cglib subclasses of a BaseJpaModel type that record which setters are called on them. The
 * shared filter sends each method whose name starts with "set" to callback index 1, the
 * interceptor, and every other method to index 0, NoOp. The interceptor adds the setter name
 * without "set" to the model's column set and then runs the real setter. addColumn and getColumns
 * do not start with "set", so calling addColumn inside the interceptor does not re-enter it.
 */
package com.mimenex.jpa.base.model;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.CallbackFilter;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;
import net.sf.cglib.proxy.NoOp;

import org.apache.log4j.Logger;

public class JpaModelFactory {
    
    private static Logger logger = Logger.getLogger(JpaModelFactory.class);
    
    private static JpaModelFilter jpaModelFilter = new JpaModelFilter();
    
    /**
     * Enhancer.create() with no arguments uses the target's no-argument constructor, so the target
     * must have one that the subclass can reach.
     */
    public static <T> T createUpdateModel(Class<? extends BaseJpaModel> target) {
        Enhancer enhancer = new Enhancer();
        enhancer.setSuperclass(target);
        enhancer.setCallbacks(new Callback[] { NoOp.INSTANCE, new MethodInterceptor() {
            
            @Override
            public Object intercept(Object obj, Method method, Object[] args, MethodProxy proxy)
                    throws Throwable {
                
                logger.debug("JpaModelFactory...." + method.getName());
                
                BaseJpaModel jpaModel = (BaseJpaModel) obj;
                // Only the first "set" is removed and case is kept, so "setName" records "Name".
                jpaModel.addColumn(method.getName().replaceFirst("set", ""));
                return proxy.invokeSuper(obj, args);
            }
        } });
        enhancer.setCallbackFilter(jpaModelFilter);
        return (T) enhancer.create();
    }
    
    static class JpaModelFilter implements CallbackFilter {
        
        public int accept(Method method) {
            // The result is an index into the callbacks array above, so reordering that array
            // changes which methods are intercepted.
            if (method.getName().startsWith("set")) {
                return 1;
            }
            return 0;
        }
        
    }
}
