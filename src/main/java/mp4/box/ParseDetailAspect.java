/*
 * Keeps a single instance that is created in the static initializer. aspectOf returns it, or
 * throws NoAspectBoundException carrying the error from initialization if creation failed.
 * onParseDetail makes sure a box's details are parsed before the intercepted method runs, and
 * rejects targets that are not AbstractBox.
 */
package mp4.box;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class ParseDetailAspect {


    public static ParseDetailAspect instance = null;
    private static Throwable initError;

    static {
        try {
            ParseDetailAspect.init();
        } catch (Throwable ex) {
            // The failure is kept instead of thrown, so class loading succeeds and aspectOf can
            // report the cause later.
            initError = ex;
        }
    }

    private static void init() {



        ParseDetailAspect.instance = new ParseDetailAspect();


    }

    public static ParseDetailAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.googlecode.mp4parser.RequiresParseDetailAspect", initError);
        }
        return ParseDetailAspect.instance;

    }

    /**
     * Parses the details of the target box if they are not parsed yet.
     */
    public void onParseDetail(JoinPoint joinPoint) {
        // Parses only when the box is not yet parsed, so repeated calls leave an already parsed
        // box as it is.
        if (joinPoint.getTarget() instanceof AbstractBox) {
            if (!((AbstractBox) joinPoint.getTarget()).isParsed()) {
                ((AbstractBox) joinPoint.getTarget()).parseDetails();
            }

        } else {
            // Any other target is an error, because only AbstractBox offers parseDetails.
            throw new RuntimeException(
                    "Only methods in subclasses of " + AbstractBox.class.getName()
                            + " can  be annotated with ParseDetail");
        }
    }
}
