# Stand-in for the two Amazon services that librarys/AwsSnsHelper calls (they can't be had):
# Cognito identity pools (JSON 1.1 protocol, X-Amz-Target AWSCognitoIdentityService.<op>) and
# SNS (query protocol, form-encoded Action=<op>, XML answers), on cognito-identity.<region> and
# sns.<region>.amazonaws.com. It answers the four calls the app makes, checks that the parameters
# each needs are there, and neither signs nor verifies anything.
import hashlib
import re
import threading
import time
import uuid
from urllib.parse import parse_qs
from xml.sax.saxutils import escape

SNS_NS = "http://sns.amazonaws.com/doc/2010-03-31/"
_identities, _lock = {}, threading.Lock()   # identity pool id -> identities made so far


class AwsError(Exception):
    def __init__(self, code, message, status=400):
        super().__init__(message)
        self.code, self.status = code, status


def service_of(host):
    """('cognito-identity' | 'sns', region) for an AWS host this stand-in answers, else None."""
    m = re.fullmatch(r"(cognito-identity|sns)\.([a-z0-9-]+)\.amazonaws\.com", host)
    return m.groups() if m else None


def computed_id(*parts):
    return str(uuid.uuid5(uuid.NAMESPACE_URL, "\n".join(parts)))


def need(params, key, code="InvalidParameter"):
    value = params.get(key)
    if not isinstance(value, str) or not value.strip():
        raise AwsError(code, "1 validation error detected: Value null at '%s' failed to satisfy "
                             "constraint: Member must not be null" % key)
    return value


# ---- Cognito identity -----------------------------------------------------------------------
def cognito(region, target, params):
    """Returns (status, JSON answer) for one AWSCognitoIdentityService call."""
    op = (target or "").rpartition(".")[2]
    try:
        if op == "GetId":
            pool = need(params, "IdentityPoolId", "InvalidParameterException")
            with _lock:   # each GetId without logins makes a new unauthenticated identity
                n = _identities[pool] = _identities.get(pool, 0) + 1
            return 200, {"IdentityId": "%s:%s" % (region, computed_id(pool, str(n)))}
        if op == "GetCredentialsForIdentity":
            identity = need(params, "IdentityId", "InvalidParameterException")
            now = int(time.time())
            key = hashlib.sha256(("%s\n%d" % (identity, now)).encode()).hexdigest().upper()
            return 200, {"IdentityId": identity, "Credentials": {
                "AccessKeyId": "ASIA" + key[:16], "SecretKey": key[16:56],
                "SessionToken": hashlib.sha256(key.encode()).hexdigest(), "Expiration": now + 3600}}
        raise AwsError("UnknownOperationException", "unknown operation: %s" % target)
    except AwsError as e:
        return e.status, {"__type": e.code, "message": str(e)}


# ---- SNS --------------------------------------------------------------------------------------
def sns(body):
    """Returns (status, XML answer, params) for one SNS query-protocol call."""
    text = body.decode("utf-8")
    params = {k: v[0] for k, v in parse_qs(text, keep_blank_values=True).items()}
    action = params.get("Action", "")
    request_id = computed_id(text, str(time.time()))
    try:
        if action == "CreatePlatformEndpoint":
            app_arn, token = need(params, "PlatformApplicationArn"), need(params, "Token")
            base = app_arn.replace(":app/", ":endpoint/", 1) if ":app/" in app_arn else app_arn + ":endpoint"
            result = {"EndpointArn": "%s/%s" % (base, computed_id(app_arn, token))}
        elif action == "Subscribe":
            topic, protocol, endpoint = need(params, "TopicArn"), need(params, "Protocol"), need(params, "Endpoint")
            result = {"SubscriptionArn": "%s:%s" % (topic, computed_id(topic, protocol, endpoint))}
        else:
            raise AwsError("InvalidAction", "The action %s is not valid for this web service." % action)
    except AwsError as e:
        return e.status, ('<ErrorResponse xmlns="%s"><Error><Type>Sender</Type><Code>%s</Code>'
                          '<Message>%s</Message></Error><RequestId>%s</RequestId></ErrorResponse>'
                          % (SNS_NS, e.code, escape(str(e)), request_id)), params
    fields = "".join("<%s>%s</%s>" % (k, escape(v), k) for k, v in result.items())
    return 200, ('<%sResponse xmlns="%s"><%sResult>%s</%sResult><ResponseMetadata><RequestId>%s'
                 '</RequestId></ResponseMetadata></%sResponse>'
                 % (action, SNS_NS, action, fields, action, request_id, action)), params
