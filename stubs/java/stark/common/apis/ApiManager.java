// Plain stand-in (stubs/): the maker's server APIs; only the AI photo enhancement entry, which reaches no server.
package stark.common.apis;

public class ApiManager {
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }
}
