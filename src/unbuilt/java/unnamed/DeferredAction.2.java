// The rest of DeferredAction: tag 0 and the default tag of invoke. The built class is
// src/main/java/unnamed/DeferredAction.java (its fields, both constructors and tags 1 to 3); the other
// class the first commit names DeferredAction is src/main/java/unnamed/deferred/DeferredAction.java.
/*
import java.io.IOException;
import java.util.List;

    // invoke, by tag:
            case 0: {
                HomeViewModel host = (HomeViewModel) menuTarget;
                AndroidApp launchTarget = (AndroidApp) cachedArg;
                // Tags 0 to 2 dismiss notifications before doing their work.
                host.dismissNotifications();
                LauncherAppsRepository repository = host.analytics;
                Integer userId = cachedCount;
                List list = LauncherAppsRepository.emulators;
                // Here count is the user id. On false, a message naming the app label is shown
                // instead.
                boolean launchResult = repository.launchActivity(launchTarget, userId, null);
                if (launchResult) break;
                host.showMessage("Couldn't open " + launchTarget.label, "Android refused to start this app.");
                break;
            }
            default: {
                Connection connection = (Connection) menuTarget;
                int garbageCount = cachedCount;
                ErrorCode errorCode = (ErrorCode) cachedArg;
                try {
                    // If the write throws IOException, the connection is closed with
                    // PROTOCOL_ERROR as both codes, carrying the exception.
                    connection.writer.write(garbageCount, errorCode);
                } catch (IOException e) {
                    ErrorCode fallbackErrorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(fallbackErrorCode, fallbackErrorCode, e);
                }
            }
*/
