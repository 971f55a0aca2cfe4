/*
 * Chooses the image to show when a load request fails, and returns it in a FailureResult together
 * with the request and the error.
 */
package app.support;

import coil3.request.NullRequestDataException;

import functions.OneArgFunction;
import imagerequest.FailureResult;
import imagerequest.LoadDefaults;
import imagerequest.LoadRequest;
import images.LoadedImage;

public abstract class ImageRequestFallback {
    public static final FailureResult resolveFallback(LoadRequest request, Throwable throwable) {
        LoadedImage image;
        // For a request with no data, the order tried is the request's fallback, the defaults'
        // fallback, the request's error, then the defaults' error. Any other throwable tries only
        // the two error factories. The first non-null image wins, and if every factory returns
        // null the FailureResult carries a null image.
        if (throwable instanceof NullRequestDataException) {
            OneArgFunction oneArgFunction = request.fallbackFactory;
            LoadDefaults defaults = request.defaults;
            image = (LoadedImage)oneArgFunction.invoke(request);
            if (image == null) {
                image = (LoadedImage)defaults.fallbackFactory.invoke(request);
            }
            if (image == null) {
                image = (LoadedImage)request.errorFactory.invoke(request);
                if (image == null) {
                    image = (LoadedImage)defaults.errorFactory.invoke(request);
                }
            }
        } else {
            image = (LoadedImage)request.errorFactory.invoke(request);
            if (image == null) {
                image = (LoadedImage)request.defaults.errorFactory.invoke(request);
            }
        }
        return new FailureResult(image, request, throwable);
    }
}
